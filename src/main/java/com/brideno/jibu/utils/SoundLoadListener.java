package com.brideno.jibu.utils;

import android.media.SoundPool;

final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
  public static final SoundLoadListener INSTANCE = new SoundLoadListener();

  @Override
  public final void onLoadComplete(SoundPool pool, int sampleId, int status) {
    // status 0: the sample loaded
    if (pool != null && status == 0) {
      pool.play(sampleId, 1.0F, 1.0F, 0, 0, 1.0F);
    }
  }
}
