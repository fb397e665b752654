/*
 * Loads and shows full-screen interstitial ads through GMMediationAdSdk using static shared state,
 * following the same checks and flow as the standard interstitial. load and show each record a
 * request event, then fail early on no network, SP_ADS_SWITCH off, or in-app ads disabled; show
 * also tells its listener the reason. loadWhenConfigReady defers until the SDK config is loaded.
 * loadInteractionAd then starts a new ad, destroys whichever ad was held before and keeps the new
 * one. A preload only loads; a show displays the ad from the load callback.
 */
package com.calrovan.tt.ui;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.calrovan.tt.ads.BaseInterstitialFullAdListener;
import com.calrovan.tt.bi.track.FAdsEventFail;
import com.calrovan.tt.bi.track.FAdsEventRequest;
import com.calrovan.tt.utils.InAppAdSwitchUtil;
import com.calrovan.tt.utils.NetworkUtil;
import com.calrovan.tt.utils.SpUtils;
import com.calrovan.tt.utils.TopActivityHolder;

/**
 * 全屏插屏广告
 */
public class FAdsInterstitialFull {

    /**
     * Same "interstitial" label that FAdsInterstitial sends, so events from the two classes carry
     * one name.
     */
    private static String getName() {
        return "interstitial";
    }

    /**
     * Holds only the most recently created ad; each load destroys the previous one.
     */
    private static GMInterstitialFullAd mInterstitialAd;
    /**
     * Latest callback registered while the config was not ready; each waiting call replaces it,
     * and onDestroy removes only this one.
     */
    private static GMSettingConfigCallback mSettingConfigCallback;

    /**
     * True only when an ad exists and is loaded; onDestroy does not clear the field, so afterwards
     * the destroyed ad answers.
     */
    public static boolean isReady() {
        return mInterstitialAd != null && mInterstitialAd.isReady();
    }

    /**
     * 预加载
     *
     * @param id 广告位id
     */
    public static void load(@NonNull final Context context, String id) {
        // Logged before any check; the fourth argument is true here and false in show.
        FAdsEventRequest.track(
                getName(), "",
                id, context.getClass().getName(),
                true, "", ""
        );
        if (!NetworkUtil.isNetworkConnected(context)) {
            FAdsEventFail.track(
                    getName(), "",
                    id, context.getClass().getName(),
                    "", "网络未链接", ""
            );
            return;
        }

        // Global switch from SpUtils; false stops every load.
        if (!SpUtils.getBoolean("SP_ADS_SWITCH")) {
            FAdsEventFail.track(
                    getName(), "",
                    id, context.getClass().getName(),
                    "", "广告全局关闭", ""
            );
            return;
        }

        if (!InAppAdSwitchUtil.isInAppAdEnabled(context)) {
            FAdsEventFail.track(
                    getName(), "",
                    id, context.getClass().getName(),
                    "", "应用内广告关闭", ""
            );
            return;
        }

        // A non-Activity context returns with no fail event after the request was already logged.
        if (!(context instanceof Activity)) {
            return;
        }
        // Preload with no listener: the ad is loaded but not shown. Any later load or show
        // destroys it, so load() followed by show() leaves only the show's ad.
        loadWhenConfigReady((Activity) context, id, null, "", false, true);
    }

    /**
     * 播放
     *
     * @param activity  当前Activity
     * @param id        广告位id
     * @param rawCallBack 回调
     */
    public static void show(@NonNull Activity activity, @NonNull String id, final @Nullable FAdsInterstitialFullListener rawCallBack) {
        show(activity, id, rawCallBack, "");
    }

    /**
     * @param id        广告位id
     * @param rawCallBack 回调
     * @deprecated 播放
     */
    @Deprecated
    public static void show(@NonNull String id, final @Nullable FAdsInterstitialFullListener rawCallBack) {
        // Shows over the last started Activity, which FAdsLife keeps in TopActivityHolder.
        show(TopActivityHolder.getInstance().getActivity(), id, rawCallBack);
    }

    /**
     * 播放
     *
     * @param activity  当前Activity
     * @param id        广告位id
     * @param rawCallBack 回调
     * @param node      广告节点，用于业务统计位置
     */
    public static void show(@NonNull Activity activity, @NonNull String id,
                            final @Nullable FAdsInterstitialFullListener rawCallBack, @NonNull String node) {
        show(activity, id, rawCallBack, node, false);
    }

    /**
     * 播放
     *
     * @param activity  当前Activity
     * @param id        广告位id
     * @param rawCallBack 回调
     * @param node      广告节点，用于业务统计位置
     */
    public static void show(@NonNull Activity activity, @NonNull String id,
                            final @Nullable FAdsInterstitialFullListener rawCallBack, @NonNull String node, boolean popups) {
        // Carries the caller's node, with false where load passes true.
        FAdsEventRequest.track(
                getName(), node,
                id, activity.getClass().getName(),
                false, "", ""
        );
        // For each failed check, the listener (when not null) hears the reason, then a fail event
        // with the same text is tracked.
        if (!NetworkUtil.isNetworkConnected(activity)) {
            if (rawCallBack != null) {
                rawCallBack.onInterstitialAdShowFailed("网络未链接");
            }
            FAdsEventFail.track(
                    getName(), node,
                    id, activity.getClass().getName(),
                    "", "网络未链接", ""
            );
            return;
        }

        if (!SpUtils.getBoolean("SP_ADS_SWITCH")) {
            if (rawCallBack != null) {
                rawCallBack.onInterstitialAdShowFailed("广告全局关闭");
            }
            FAdsEventFail.track(
                    getName(), node,
                    id, activity.getClass().getName(),
                    "", "广告全局关闭", ""
            );
            return;
        }

        if (!InAppAdSwitchUtil.isInAppAdEnabled(activity)) {
            if (rawCallBack != null) {
                rawCallBack.onInterstitialAdShowFailed("应用内广告关闭");
            }
            FAdsEventFail.track(
                    getName(), node,
                    id, activity.getClass().getName(),
                    "", "应用内广告关闭", ""
            );
            return;
        }

        // preLoad false: the ad is shown from the load callback once it arrives.
        loadWhenConfigReady(activity, id, rawCallBack, node, popups, false);
    }

    /**
     * 加载广告
     */
    private static void loadInteractionAd(Activity activity, String id, FAdsInterstitialFullListener listener, String node, boolean popups, boolean preLoad) {
        //创建插屏广告，传入Activity
        final GMInterstitialFullAd interstitialAd = new GMInterstitialFullAd(activity, id);
        //设置插屏广告监听
        BaseInterstitialFullAdListener adListener = new BaseInterstitialFullAdListener(activity, interstitialAd, listener, id, node, popups) {
            @Override
            public void onInterstitialFullAdLoad() {
                // Base listener handles the load event first.
                super.onInterstitialFullAdLoad();
                // A preload keeps the loaded ad in mInterstitialAd and goes no further.
                if (preLoad) {
                    return;
                }

                // When the SDK says the ad is not ready, the load-fail path runs with AdError code
                // -1, "not ready", just as for a real load failure.
                if (interstitialAd != null && interstitialAd.isReady()) {
                    //设置插屏广告监听回调注意本方法必须写在showAd方法前面
                    interstitialAd.setAdInterstitialFullListener(this);
                    interstitialAd.showAd(activity);
                } else {
                    onInterstitialFullLoadFail(new AdError(-1, "not ready"));
                }
            }
        };

        // Download type 1 when FAds.isNeedTip() is true, otherwise 0; image size 600 by 600;
        // volume 0.5 within 0.0–1.0.
        GMAdSlotInterstitialFull adSlot = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setDownloadType(FAds.isNeedTip() ? 1 : 0)
                .setImageAdSize(600, 600) //根据广告平台选择的尺寸，传相应广告的尺寸。
                .setVolume(0.5f) //设置混出时开屏匹配的音量大小,支持0.0-1.0
                .build();
        // Starts an asynchronous load; results arrive at adListener.
        interstitialAd.loadAd(adSlot, adListener);
        // The previous ad is destroyed only after the new load has started, even if it was loaded
        // but never shown.
        if (mInterstitialAd != null) {
            mInterstitialAd.destroy();
        }
        mInterstitialAd = interstitialAd;
    }

    /**
     * 停止使用广告，回收资源
     */
    public static void onDestroy() {
        // Removes the callback from the most recent wait on config.
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        // Destroys the held ad but leaves the reference in place.
        if (mInterstitialAd != null) {
            mInterstitialAd.destroy();
        }
    }

    /**
     * 加载广告，配置未就绪时等待配置加载完成
     */
    private static void loadWhenConfigReady(Activity activity, String id, FAdsInterstitialFullListener adsListener, String scene, boolean popups, boolean preLoad) {
        // Config already loaded: load immediately.
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadInteractionAd(activity, id, adsListener, scene, popups, preLoad);
        } else {
            // Config not loaded yet: defer loading to configLoad, passing scene on as the node.
            mSettingConfigCallback = new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    loadInteractionAd(activity, id, adsListener, scene, popups, preLoad);
                }
            };
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

}
