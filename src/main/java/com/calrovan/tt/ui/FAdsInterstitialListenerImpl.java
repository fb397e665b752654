/*
 * Abstract base adding click, shown and availability callbacks, all left for subclasses.
 */
package com.calrovan.tt.ui;

/**
 * 插屏广告接口类
 */
public abstract class FAdsInterstitialListenerImpl implements FAdsInterstitialListener {

    public abstract void onInterstitialAdClicked();

    public abstract void onInterstitialAdShowed();

    public abstract void onInterstitialAdAvailabilityChanged(boolean available);

}
