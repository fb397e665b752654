/*
 * Adds load, refresh and close events to the banner listener, so a concrete subclass implements
 * six callbacks in total.
 */
package com.calrovan.tt.ui;

public abstract class FAdsBannerListenerImpl implements FAdsBannerListener {

    /**
     * 广告加载完成
     */
    public abstract void onAdLoad();

    /**
     * 广告刷新了
     */
    public abstract void onAdRefresh();

    /**
     * 广告关闭了
     */
    public abstract void onAdClose();

}
