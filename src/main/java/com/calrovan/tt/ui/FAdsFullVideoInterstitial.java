/*
 * Loads and shows full-screen video interstitials with static state, so there is one current ad
 * and one pending config callback per process. show runs the same request tracking and network,
 * global and in-app switch checks as the banner, sends failures to the listener, then loads and
 * shows the ad once it is ready. load runs those checks without a listener and only loads, isReady
 * tells whether the most recent ad can play, and onDestroy drops the pending wait and destroys the
 * most recent ad.
 */
package com.calrovan.tt.ui;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.calrovan.tt.ads.FullVideoAdAdapter;
import com.calrovan.tt.bi.track.FAdsEventFail;
import com.calrovan.tt.bi.track.FAdsEventRequest;
import com.calrovan.tt.utils.InAppAdSwitchUtil;
import com.calrovan.tt.utils.NetworkUtil;
import com.calrovan.tt.utils.SpUtils;
import com.calrovan.tt.utils.TopActivityHolder;
import com.calrovan.tt.utils.UserIdUtil;

public class FAdsFullVideoInterstitial {


    /**
     * Shared by every caller in the process; each loadWhenConfigReady or loadAd call overwrites
     * them.
     */
    private static GMSettingConfigCallback mSettingConfigCallback;
    private static GMFullVideoAd mTTFullVideoAd;

    private static String getName() {
        return "interstitial";
    }

    /**
     * 不传Activity的旧接口
     */
    @Deprecated
    public static void show(String adCode, FAdsFullVideoInterstitialListener listener) {
        // Shows over the last started Activity, which FAdsLife keeps in TopActivityHolder.
        show(TopActivityHolder.getInstance().getActivity(), adCode, listener);
    }

    public static void show(Activity activity, String adCode, FAdsFullVideoInterstitialListener listener) {
        show(activity, adCode, listener, "");
    }

    public static void show(Activity activity, String adCode, FAdsFullVideoInterstitialListener listener, String stage) {
        show(activity, adCode, listener, stage, false);
    }

    public static void show(Activity activity, String adCode, FAdsFullVideoInterstitialListener listener, String stage, boolean popups) {
        // nextLoad is always true.
        show(activity, adCode, listener, stage, popups, true);
    }

    public static void show(Activity activity, String adCode, FAdsFullVideoInterstitialListener listener, String stage, boolean popups, boolean nextLoad) {
        // show passes false in this position and load passes true, so request events tell direct
        // shows apart from preloads.
        FAdsEventRequest.track(getName(), stage, adCode, activity.getClass().getName(), false, "", "");

        if (!NetworkUtil.isNetworkConnected(activity)) {
            if (listener != null) {
                listener.onInterstitialAdShowFailed("网络未链接");
            }
            FAdsEventFail.track(getName(), stage, adCode, activity.getClass().getName(), "", "网络未链接", "");
            return;
        }
        boolean adsEnabled = SpUtils.getBoolean("SP_ADS_SWITCH");
        if (!adsEnabled) {
            if (listener != null) {
                listener.onInterstitialAdShowFailed("广告全局关闭");
            }
            FAdsEventFail.track(getName(), stage, adCode, activity.getClass().getName(), "", "广告全局关闭", "");
            return;
        }
        if (!InAppAdSwitchUtil.isInAppAdEnabled(activity)) {
            if (listener != null) {
                listener.onInterstitialAdShowFailed("应用内广告关闭");
            }
            FAdsEventFail.track(getName(), stage, adCode, activity.getClass().getName(), "", "应用内广告关闭", "");
            return;
        }
        loadWhenConfigReady(activity, adCode, listener, stage, popups, nextLoad, false);
    }

    /**
     * 预加载广告，仅在context为Activity时加载，加载完成后不展示
     */
    public static void load(Context context, String adCode) {
        // Same checks as show, but failures only go to tracking because a preload has no listener.
        FAdsEventRequest.track(getName(), "", adCode, context.getClass().getName(), true, "", "");

        if (!NetworkUtil.isNetworkConnected(context)) {
            FAdsEventFail.track(getName(), "", adCode, context.getClass().getName(), "", "网络未链接", "");
            return;
        }
        boolean adsEnabled = SpUtils.getBoolean("SP_ADS_SWITCH");
        if (!adsEnabled) {
            FAdsEventFail.track(getName(), "", adCode, context.getClass().getName(), "", "广告全局关闭", "");
            return;
        }
        if (!InAppAdSwitchUtil.isInAppAdEnabled(context)) {
            FAdsEventFail.track(getName(), "", adCode, context.getClass().getName(), "", "应用内广告关闭", "");
            return;
        }

        // A non-Activity context passes the tracking and checks but loads nothing, since
        // GMFullVideoAd is created from an Activity.
        if (context instanceof Activity) {
            loadWhenConfigReady((Activity) context, adCode, null, "", false, false, true);
        }
    }

    /**
     * 是否有已加载好可以播放的广告
     */
    public static boolean isReady() {
        // False before any load; only the most recently created ad is checked.
        return mTTFullVideoAd != null ? mTTFullVideoAd.isReady() : false;
    }


    private static void loadAd(Activity activity, String adCode, FAdsFullVideoInterstitialListener listener, String stage, boolean popups, boolean nextLoad, boolean preLoad) {
        GMFullVideoAd fullVideoAd = new GMFullVideoAd(activity, adCode);
        // The anonymous adapter decides what happens after loading, based on preLoad. super runs
        // first, then the show step.
        FullVideoAdAdapter callback = new FullVideoAdAdapter(activity, fullVideoAd,
                listener, adCode, stage, popups) {
            @Override
            public void onFullVideoAdLoad() {
                super.onFullVideoAdLoad();
                // A preloaded ad is only kept in mTTFullVideoAd, so isReady can report it.
                if (preLoad) {
                } else {
                    // A loaded ad that is not ready becomes a load failure with code -1, so the
                    // listener still hears about it.
                    if (fullVideoAd != null && fullVideoAd.isReady()) {
                        //推荐在onFullVideoAdLoad回调后调用展示逻辑
                        fullVideoAd.setFullVideoAdListener(this);
                        fullVideoAd.showFullAd(activity);
                        return;
                    }
                    onFullVideoLoadFail(new AdError(-1, "not ready"));
                }
            }
        };
        GMAdSlotFullVideo slotFullVideo = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())//Nullable，如有gdt需要传入有效配置，并测试
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())//Nullable，如有baidu需要传入有效配置，并测试
                .setDownloadType(FAds.isNeedTip() ? 1 : 0)
                .setUserID(UserIdUtil.getUserId(activity))//用户id,必填
                .setOrientation(1)//请按广告代码位设置的横竖屏传入对应参数
                .build();

        fullVideoAd.loadAd(slotFullVideo, callback);
        // Stored right after loadAd starts rather than when it finishes, so isReady stays false
        // until the load completes.
        mTTFullVideoAd = fullVideoAd;
    }

    /**
     * The callback keeps these arguments, so a deferred load uses the same activity, listener and
     * flags as the original call.
     */
    private static void loadWhenConfigReady(Activity activity, String id, FAdsFullVideoInterstitialListener adsListener, String scene, boolean popups, boolean nextLoad, boolean preLoad) {
        if (GMMediationAdSdk.configLoadSuccess()) {////已经配置信息拉取成功，直接调用配置拉取成功的回调
            loadAd(activity, id, adsListener, scene, popups, nextLoad, preLoad);
        } else {
            // 监听 广告配置信息拉取成功
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback = new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    loadAd(activity, id, adsListener, scene, popups, nextLoad, preLoad);
                }
            });
        }
    }


    public static void onDestroy() {
        // 移除配置监听对象
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        // Both fields are static, so this affects every screen that used this class.
        if (mTTFullVideoAd != null) {
            mTTFullVideoAd.destroy();
        }
    }
}
