/*
 * Empty implementation of all six banner callbacks, so callers can subclass it and override only
 * the events they need.
 */
package com.calrovan.tt.ui;

public  class FAdsBannerListenerExtend extends FAdsBannerListenerImpl {
    @Override
    public void onAdLoad() {

    }

    @Override
    public void onAdReady() {

    }

    @Override
    public void onAdFailed(String error) {

    }

    @Override
    public void onAdRefresh() {

    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdClose() {

    }
}
