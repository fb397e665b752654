/*
 * Gives empty bodies for all five splash callbacks, so callers can subclass it and override only
 * the events they care about.
 */
package com.calrovan.tt.ui;

public class FAdsSplashListenerExtend extends FAdsSplashListenerImpl {

    @Override
    public void onSplashAdLoad() {

    }

    @Override
    public void onSplashAdShowed() {

    }

    @Override
    public void onSplashAdClicked() {

    }

    @Override
    public void onSplashAdFailed(String message) {

    }

    @Override
    public void onSplashAdClosed() {

    }
}
