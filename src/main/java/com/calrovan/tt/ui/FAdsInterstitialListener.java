/*
 * Callbacks that FAdsInterstitial.show drives: closing, and failure with reason text.
 */
package com.calrovan.tt.ui;

/**
 * 插屏广告接口类
 */
public interface FAdsInterstitialListener {

    void onInterstitialAdClosed();

    void onInterstitialAdShowFailed(String error);

}
