/*
 * Requests one native ad through the mediation SDK and hands it to a NativeAdPresenter, which
 * fills the given layout and reports to the listener. Every show overload ends in the
 * seven-argument show. It first tracks a request event, then stops with a listener failure and a
 * fail event when there is no network, the stored global ad switch is off, or in-app ads are
 * disabled. Otherwise it loads at once if the mediation config has loaded, or waits for it in a
 * config callback. The instance keeps the latest ad and the pending callback, and onDestroy
 * releases both.
 */
package com.calrovan.tt.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;
import com.calrovan.tt.ads.NativeAdPresenter;
import com.calrovan.tt.bi.track.FAdsEventFail;
import com.calrovan.tt.bi.track.FAdsEventRequest;
import com.calrovan.tt.utils.DimenUtils;
import com.calrovan.tt.utils.FAdsSize;
import com.calrovan.tt.utils.InAppAdSwitchUtil;
import com.calrovan.tt.utils.NetworkUtil;
import com.calrovan.tt.utils.SpUtils;

public class FAdsNative {
    /**
     * The pending config wait for this instance; it is replaced on each deferred load and
     * unregistered in onDestroy.
     */
    GMSettingConfigCallback configCallback;

    public FAdsNative() {
    }

    private String getName() {
        return "native";
    }

    private void loadListAd(final Context context, int width, int height, RelativeLayout adsLayout, String slotId, FAdsNativeListener adsListener, String scene) {
        // Only 270 is kept as the width; any other value becomes the screen width, so 300 or 0
        // both request a full-screen-width image.
        int adWidth = width != 270 ? (int) DimenUtils.getScreenWidth(context) : 270;
        // Only 480 is kept as the height; any other value is passed to the SDK as 0.
        int adHeight = height == 480 ? 480 : 0;
        GMUnifiedNativeAd mTTAdNative = new GMUnifiedNativeAd(context, slotId);
        // Places the GDT ad logo in the top-right corner at 40 by 13 dp.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DimenUtils.dp2px(context, 40f), DimenUtils.dp2px(context, 13f), Gravity.TOP| Gravity.RIGHT);
        GMAdSlotGDTOption.Builder gdtOption = GMAdOptionUtil.getGMAdSlotGDTOption().setNativeAdLogoParams(params);
        // Asks for one ad with style type 1 and the computed size; the download type is 1 when
        // FAds.isNeedTip() is true, else 0.
        GMAdSlotNative.Builder slotBuilder = new GMAdSlotNative
                .Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(gdtOption.build())
                .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
                .setAdStyleType(1)
                .setImageAdSize(adWidth,adHeight)
                .setDownloadType(FAds.isNeedTip() ? 1 : 0)
                .setAdCount(1);
        GMAdSlotNative adSlot = slotBuilder.build();
        // This builder is built nowhere and has no effect on the request; only adSlot is passed
        // to loadAd.
        new AdSlot.Builder()
                .setAdCount(1);
        // The new request is sent before the previous ad is destroyed below.
        mTTAdNative.loadAd(adSlot, new NativeAdPresenter(context, mTTAdNative, adsLayout, adsListener, slotId, scene));
        // Only the latest ad is kept, so a second show() destroys the earlier ad.
        if (this.mTTAdNative != null) {
            this.mTTAdNative.destroy();
        }
        this.mTTAdNative = mTTAdNative;
    }

    /**
     * Latest ad from loadListAd; it is destroyed when replaced or in onDestroy.
     */
    private GMUnifiedNativeAd mTTAdNative;

    /**
     * The config state is checked on each call, so a ready SDK loads right away.
     */
    private void loadWhenConfigReady(Context activity, int width, int height, RelativeLayout adsLayout, String slotId, FAdsNativeListener adsListener, String scene) {
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadListAd(activity, width, height, adsLayout, slotId, adsListener, scene);
        } else {
            // When the mediation config is not ready, the load is deferred until configLoad fires,
            // capturing every argument of this call; an earlier wait of this ad is dropped first.
            GMMediationAdSdk.unregisterConfigCallback(configCallback);
            this.configCallback = new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Runs only when the SDK fires configLoad, using the arguments of the show
                    // call that registered it.
                    loadListAd(activity, width, height, adsLayout, slotId, adsListener, scene);
                }
            };
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    /**
     * Call when the host goes away, so a pending wait cannot start a load and the last ad is
     * released.
     */
    public void onDestroy() {
        GMMediationAdSdk.unregisterConfigCallback(configCallback);
        if (mTTAdNative != null) {
            mTTAdNative.destroy();
        }
    }

    public void show(Context activity, String slotId, int width, int height, RelativeLayout adsLayout) {
        // Overloads without a listener pass null; each use of the listener in show checks for
        // null.
        show(activity, slotId, width, height, adsLayout, null);
    }

    public void show(Context activity, String slotId, int width, int height, RelativeLayout adsLayout, FAdsNativeListener adsListener) {
        // An empty scene is used when the caller gives none.
        show(activity, slotId, width, height, adsLayout, adsListener, "");
    }

    public void show(Context activity, String slotId, int width, int height, RelativeLayout adsLayout,FAdsNativeListener adsListener,String scene) {
        // Tracked before any check, so even failed calls record a request; the caller's class name
        // identifies the screen.
        FAdsEventRequest.track(getName(), scene, slotId, activity.getClass().getName(), false, "", "");

        // Each check below fails the same way: the listener gets a reason, a fail event records
        // that reason, and no load starts.
        boolean isNetworkConnected = NetworkUtil.isNetworkConnected(activity);
        if(!isNetworkConnected){
            if (adsListener != null) {
                adsListener.onAdFailed("网络未链接");
            }
            FAdsEventFail.track(getName(), scene, slotId, activity.getClass().getName(), "", "网络未链接", "");
            return;
        }

        // Global switch read from shared preferences under SP_ADS_SWITCH.
        boolean isOpenAds = SpUtils.getBoolean("SP_ADS_SWITCH");
        if(!isOpenAds){
            if (adsListener != null) {
                adsListener.onAdFailed("广告全局关闭");
            }
            FAdsEventFail.track(getName(), scene, slotId, activity.getClass().getName(), "", "广告全局关闭", "");
            return;
        }

        boolean inAppAdsEnabled = InAppAdSwitchUtil.isInAppAdEnabled(activity);
        if (!inAppAdsEnabled) { // 应用内广告关闭
            if (adsListener != null) {
                adsListener.onAdFailed("应用内广告关闭");
            }
            FAdsEventFail.track(getName(), scene, slotId, activity.getClass().getName(), "", "应用内广告关闭", "");
            return;
        }
        loadWhenConfigReady(activity, width, height, adsLayout, slotId, adsListener, scene);
    }

    public void show(Context activity, String slotId, RelativeLayout adsLayout) {
        // WRAP_CONTENT is the default size.
        show(activity, slotId, FAdsSize.WRAP_CONTENT, adsLayout);
    }

    public void show(Context activity, String slotId, FAdsSize size, RelativeLayout adsLayout) {
        show(activity, slotId, size, adsLayout, (FAdsNativeListener) null);
    }

    public void show(Context activity, String slotId, FAdsSize size, RelativeLayout adsLayout, FAdsNativeListener adsListener) {
        show(activity, slotId, size, adsLayout, adsListener, "");
    }

    public void show(Context activity, String slotId, FAdsSize size, RelativeLayout adsLayout, FAdsNativeListener adsListener, String scene) {
        // These values then pass through the 270 and 480 rules in loadListAd.
        int width = size.getWidth();
        int height = size.getHeight();
        show(activity, slotId, width, height, adsLayout, adsListener, scene);
    }

    public void show(Context activity, String slotId, FAdsSize size, RelativeLayout adsLayout, String scene) {
        show(activity, slotId, size, adsLayout, null, scene);
    }

}
