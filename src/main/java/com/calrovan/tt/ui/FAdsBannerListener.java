/*
 * Receives banner results; onAdFailed gets a short text reason, such as the network or switch
 * messages from FAdsBanner.
 */
package com.calrovan.tt.ui;

public interface FAdsBannerListener {
    /**
     * 广告准备好
     */
    void onAdReady();


    /**
     * 广告加载失败
     */
    void onAdFailed(String error);

    /**
     * 点击了广告
     */
    void onAdClicked();

}
