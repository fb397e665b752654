package com.brideno.jibu.utils;

import android.media.SoundPool;

final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
  public static final SoundLoadListener INSTANCE = new SoundLoadListener();

  @Override
  public final void onLoadComplete(SoundPool pool, int i, int i2) {
    if (pool != null) {
      pool.play(1, 1.0F, 1.0F, 0, 0, 1.0F);
    }
  }
}
