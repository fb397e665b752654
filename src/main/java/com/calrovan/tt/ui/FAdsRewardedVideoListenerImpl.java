/*
 * Adds availability and playback callbacks to the listener contract and leaves them abstract.
 * preLoad calls onRewardedVideoAvailabilityChanged(true) on any such listener when the cache is
 * already at its cap.
 */
package com.calrovan.tt.ui;

public abstract class FAdsRewardedVideoListenerImpl implements FAdsRewardedVideoListener {

    /**
     * 回调可用性监听
     */
    public abstract void onRewardedVideoAvailabilityChanged(boolean isReady);

    /**
     * 广告展示回调
     */
    public abstract void onRewardedVideoAdShowed();

    /**
     * 广告点击回调
     */
    public abstract void onRewardedVideoAdClicked();

    /**
     * 广告开始播放回调
     */
    public abstract void onRewardedVideoAdStarted();

    /**
     * 广告播放结束回调
     */
    public abstract void onRewardedVideoAdEnded();
}
