/*
 * Empty implementation of every callback, so a subclass can override just the events it needs and
 * ignore the rest.
 */
package com.calrovan.tt.ui;

public class FAdsInterstitialListenerExtend extends FAdsInterstitialListenerImpl {

    @Override
    public void onInterstitialAdShowed() {
    }

    @Override
    public void onInterstitialAdShowFailed(String error) {
    }

    @Override
    public void onInterstitialAdClosed() {
    }

    @Override
    public void onInterstitialAdClicked() {
    }

    @Override
    public void onInterstitialAdAvailabilityChanged(boolean available) {
    }

}
