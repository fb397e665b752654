/*
 * A CountDownTimer with empty onTick and onFinish, so a subclass, which must exist since this
 * class is abstract, overrides only the callbacks it needs.
 */
package com.calrovan.tt.utils;

import android.os.CountDownTimer;

public abstract class SimpleCountDownTimer extends CountDownTimer {

    public SimpleCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
    }
}
