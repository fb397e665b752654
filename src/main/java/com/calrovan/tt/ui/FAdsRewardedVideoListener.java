package com.calrovan.tt.ui;

/**
 * Callbacks for callers that show or load rewarded video ads.
 */
public interface FAdsRewardedVideoListener {

    /**
     * 广告展示失败回调
     *
     * @param desc 错误提示
     */
    void onRewardedVideoAdShowFailed(String desc);

    /**
     * 广告奖励回调
     */
    void onRewardedVideoAdRewarded();

    /**
     * 广告关闭回调
     */
    void onRewardedVideoAdClosed();
}
