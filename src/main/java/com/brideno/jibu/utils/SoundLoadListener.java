package com.brideno.jibu.utils;

import android.media.SoundPool;

final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
  public static final SoundLoadListener INSTANCE = new SoundLoadListener();

  @Override
  public final void onLoadComplete(SoundPool pool, int i, int i2) {
    // i is the sample just loaded, i2 its load status (0: loaded)
    if (pool != null && i2 == 0) {
      pool.play(i, 1.0F, 1.0F, 0, 0, 1.0F);
    }
  }
}
