/*
 * Implements every listener callback as an empty method, so a subclass overrides only the ones it
 * needs.
 */
package com.calrovan.tt.ui;

public class FAdsRewardedVideoListenerExtend extends FAdsRewardedVideoListenerImpl {
    @Override
    public void onRewardedVideoAdStarted() {

    }

    public void onAdRewarded(double ecpm) {

    }

    /**
     * Called by preLoad when the cache is already full, with the eCPM value parsed by EcpmUtil.
     */
    public void onAdLoad(double ecpm) {

    }

    @Override
    public void onRewardedVideoAdEnded() {

    }

    @Override
    public void onRewardedVideoAdClicked() {

    }

    @Override
    public void onRewardedVideoAdShowed() {

    }

    @Override
    public void onRewardedVideoAdRewarded() {

    }

    @Override
    public void onRewardedVideoAdShowFailed(String desc) {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean isReady) {

    }
}
