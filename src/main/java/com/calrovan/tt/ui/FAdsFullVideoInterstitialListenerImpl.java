/*
 * Abstract base that adds click, shown and availability-change callbacks to
 * FAdsFullVideoInterstitialListener and leaves all of them to subclasses.
 */
package com.calrovan.tt.ui;

/**
 * 全屏视频插屏广告接口类
 */
public abstract class FAdsFullVideoInterstitialListenerImpl implements FAdsFullVideoInterstitialListener {

    public abstract void onInterstitialAdClicked();

    public abstract void onInterstitialAdShowed();

    public abstract void onInterstitialAdAvailabilityChanged(boolean available);

}
