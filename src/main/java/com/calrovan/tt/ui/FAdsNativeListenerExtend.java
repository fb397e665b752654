/*
 * Empty implementation of every callback, including the load and close hooks added by
 * FAdsNativeListenerImpl, so each notification does nothing.
 */
package com.calrovan.tt.ui;

public class FAdsNativeListenerExtend extends FAdsNativeListenerImpl {
    @Override
    public void onAdReady() {

    }

    @Override
    public void onAdLoad() {
        // 广告加载完成
    }

    @Override
    public void onAdFailed(String reason) {

    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdClose() {
        // 广告关闭
    }
}
