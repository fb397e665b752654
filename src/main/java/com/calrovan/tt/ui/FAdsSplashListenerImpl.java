/*
 * Adds load, show and click callbacks as abstract methods on top of the failure and close
 * callbacks required by FAdsSplashListener.
 */
package com.calrovan.tt.ui;

public abstract class FAdsSplashListenerImpl implements FAdsSplashListener {

    public abstract void onSplashAdLoad();

    public abstract void onSplashAdShowed();

    public abstract void onSplashAdClicked();
}
