/*
 * Runs a splash-ad request through a fixed chain of gates: the public show overloads feed the
 * six-argument show, which checks network, global switch and in-app switch; then
 * loadWhenConfigReady checks that the mediation config has loaded; and only then loadSplashAd
 * builds and loads the ad. Each gate that fails stops the chain. It then reports its reason to the
 * listener, if one was given, and records a fail event carrying the same text. The instance keeps
 * the newest GMSplashAd between calls, so callers should reuse one instance per screen and call
 * onDestroy when that screen goes away.
 */
package com.calrovan.tt.ui;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.mdid.iidentifier.ui.Bi;
import com.calrovan.tt.ads.SplashAdAdapter;
import com.calrovan.tt.bi.track.FAdsEventFail;
import com.calrovan.tt.bi.track.FAdsEventRequest;
import com.calrovan.tt.utils.InAppAdSwitchUtil;
import com.calrovan.tt.utils.NetworkUtil;
import com.calrovan.tt.utils.SpUtils;

/**
 * 开屏广告
 */
public class FAdsSplash {

    public static boolean TURN_OFF;

    /**
     * Ad-type label passed as the first argument of every request and fail event from this class.
     */
    private String getName() {
        return "splash";
    }

    /**
     * Default load timeout in milliseconds, used by the two shorter show overloads.
     */
    private long TIME_OUT = 6000L;

    GMSettingConfigCallback mSettingConfigCallback;

    private GMSplashAd mTTSplashAd;

    /**
     * Each call builds a new splash ad and keeps only the newest in mTTSplashAd; the one it
     * replaces is destroyed, and onDestroy releases the last one loaded.
     */
    private void loadSplashAd(final Activity activity, final String codeId,
                              final FrameLayout container, final FAdsSplashListener adsSplashListener, long timeOut, String from) {
        // The ad is bound to the calling activity, so it must not be kept once that activity is
        // gone.
        GMSplashAd splashAd = new GMSplashAd(activity, codeId);
        //设置SplashAd的事件监听器
        SplashAdAdapter listener = new SplashAdAdapter(activity, splashAd, container, adsSplashListener, codeId, from) {
        };
        splashAd.setAdSplashListener(listener);
        //在合适的时机加载广告
        int downloadType = FAds.isNeedTip() ? 1 : 0;
        // The timeout is cast to int here, so a long above Integer.MAX_VALUE would wrap; 6000
        // passes through unchanged.
        GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                .setImageAdSize(1080, 1920)
                .setTimeOut((int) timeOut)
                .setSplashButtonType(1)
                .setDownloadType(downloadType)
                .build();
        // The same adapter serves as both event listener and load callback, so load results and
        // later show, click and close events reach one place.
        splashAd.loadAd(adSlot, listener);
        // The earlier ad is destroyed only after the new load has started, so at most one ad is
        // held by this instance.
        if (mTTSplashAd != null) {
            mTTSplashAd.destroy();
        }
        mTTSplashAd = splashAd;
    }

    private void loadWhenConfigReady(final Activity activity, final String codeId, final FrameLayout container,
                               final FAdsSplashListener adsSplashListener, long timeOut, String from) {
        // No retry or wait happens here: if the config is not ready at this moment the request
        // fails at once.
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadSplashAd(activity, codeId, container, adsSplashListener, timeOut, from);
        } else {
            if (adsSplashListener != null)
                adsSplashListener.onSplashAdFailed("广告聚合未初始化");
            FAdsEventFail.track(getName(), from, codeId, activity.getClass().getName(), "",
                    "广告聚合未初始化",
                    "");
        }
    }

    /**
     * 移除GMSplashAd
     */
    public void onDestroy() {
        if (mTTSplashAd != null) {
            mTTSplashAd.destroy();
        }
    }

    /**
     * Uses TIME_OUT, i.e. 6000 ms.
     */
    public void show(final Activity activity, final String codeId, FrameLayout container,
                     final FAdsSplashListener adsSplashListener) {
        show(activity, codeId, container, adsSplashListener, TIME_OUT);
    }


    /**
     * An empty from value is recorded in tracking events when the caller gives no source.
     */
    public void show(final Activity activity, final String codeId, FrameLayout container,
                     final FAdsSplashListener adsSplashListener, long timeOut) {
        show(activity, codeId, container, adsSplashListener, timeOut, "");
    }

    public void show(final Activity activity, final String codeId, FrameLayout container,
                     final FAdsSplashListener adsSplashListener, long timeOut, String from) {
        Bi.keyEventReport(0);
        // The request is tracked before any gate, so every call counts as a request, including
        // ones that then fail.
        FAdsEventRequest.track(getName(), from, codeId, activity.getClass().getName(), false, "", "");
        if (!NetworkUtil.isConnected(activity)) {
            if (adsSplashListener != null)
                adsSplashListener.onSplashAdFailed("网络未链接");
            FAdsEventFail.track(getName(), from, codeId, activity.getClass().getName(), "",
                    "网络未链接",
                    "");
            return;
        }
        // getBooleanOrTrue returns true when the key is missing or MMKV is not initialized, so ads
        // stay on unless the switch was stored as false.
        if (!SpUtils.getBooleanOrTrue("SP_ADS_SWITCH")) {
            if (adsSplashListener != null)
                adsSplashListener.onSplashAdFailed("广告全局关闭");
            FAdsEventFail.track(getName(), from, codeId, activity.getClass().getName(), "",
                    "广告全局关闭",
                    "");
            return;
        }
        // 检查应用内广告开关
        if (InAppAdSwitchUtil.isInAppAdEnabled(activity)) {
            // Passes when the activity matches the excluded path or SP_IN_APP_ADS_SWITCH is not
            // false.
            loadWhenConfigReady(activity, codeId, container, adsSplashListener, timeOut, from);
        } else {
            if (adsSplashListener != null)
                adsSplashListener.onSplashAdFailed("应用内广告关闭");
            FAdsEventFail.track(getName(), from, codeId, activity.getClass().getName(), "",
                    "应用内广告关闭",
                    "");
        }
    }

}
