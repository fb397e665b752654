/*
 * Reports interstitial outcomes: the ad was closed, or it was not shown, with a text reason such
 * as the network or switch messages from FAdsFullVideoInterstitial.
 */
package com.calrovan.tt.ui;

public interface FAdsFullVideoInterstitialListener {

    /**
     * 广告关闭 用于下一步回调
     */
    void onInterstitialAdClosed();



    /**
     * 未播放
     */
    void onInterstitialAdShowFailed(String error);


}
