/*
 * Loads a mediation banner into a caller's RelativeLayout. Each show records a request event
 * first. It stops with a listener failure and a fail event if the network is down, the global
 * switch is off or in-app ads are disabled. Otherwise it loads at once when the mediation config
 * is ready, or waits on a config callback. An instance keeps one pending callback and one banner:
 * a new load destroys the previous banner, and onDestroy releases both, so each screen needs its
 * own instance.
 */
package com.calrovan.tt.ui;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.calrovan.tt.ads.BannerAdAdapter;
import com.calrovan.tt.bi.track.FAdsEventFail;
import com.calrovan.tt.bi.track.FAdsEventRequest;
import com.calrovan.tt.utils.DimenUtils;
import com.calrovan.tt.utils.FAdsSize;
import com.calrovan.tt.utils.InAppAdSwitchUtil;
import com.calrovan.tt.utils.NetworkUtil;
import com.calrovan.tt.utils.SpUtils;

public class FAdsBanner {


    private GMSettingConfigCallback mSettingConfigCallback;
    private GMBannerAd mTTBannerViewAd;
    /**
     * Ad type tag sent with every request and fail event from this class.
     */
    private String getName() {
        return "banner";
    }


    /**
     * 区别广点通Banner的广告大小 为了通用
     */
    public void show(Activity activity,String slotId,FAdsSize size,RelativeLayout view){
        show(activity, slotId, size, view, null);
    }

    /**
     * 区别广点通Banner的广告大小 为了通用
     */
    public void show(Activity activity,String slotId, FAdsSize size, RelativeLayout view, FAdsBannerListener listener){
        show(activity, slotId, size, view, listener, "");
    }

    /**
     * 区别广点通Banner的广告大小 为了通用
     */
    public void show(Activity activity,String slotId,FAdsSize size, RelativeLayout view, FAdsBannerListener listener,String stage){
        // Passes FAdsSize width and height on as plain ints, so zero values get the same defaults
        // as the int overloads.
        show(activity, slotId,size.width, size.height, view, listener, stage);
    }

    /**
     * width为0时使用屏幕宽度，height为0时默认250
     */
    public void show(Activity activity, String slotId, int width, int height, RelativeLayout view) {
        show(activity, slotId, width, height, view, null, "");
    }
    public void show(Activity activity, String slotId, int width, int height, RelativeLayout view, FAdsBannerListener listener) {
        show(activity, slotId, width, height, view, listener, "");
    }
    /**
     * Every shorter overload ends here, with a null listener and an empty stage as defaults.
     * Checks run in the order network, global switch, in-app switch, and the first one that fails
     * sends its message to both onAdFailed and FAdsEventFail.
     */
    public void show(Activity activity, String slotId, int width, int height, RelativeLayout view, FAdsBannerListener listener, String stage) {
        FAdsEventRequest.track(getName(), stage, slotId, activity.getClass().getName(), false, "", "");
        if (!NetworkUtil.isNetworkConnected(activity)) {
            if (listener != null) {
                listener.onAdFailed("网络未链接");
            }
            FAdsEventFail.track(getName(), stage, slotId, activity.getClass().getName(), "", "网络未链接", "");
            return;
        }
        boolean adsEnabled = SpUtils.getBoolean("SP_ADS_SWITCH");
        if (!adsEnabled) {
            if (listener != null) {
                listener.onAdFailed("广告全局关闭");
            }
            FAdsEventFail.track(getName(), stage, slotId, activity.getClass().getName(), "", "广告全局关闭", "");
            return;
        }
        if (!InAppAdSwitchUtil.isInAppAdEnabled(activity)) {
            if (listener != null) {
                listener.onAdFailed("应用内广告关闭");
            }
            FAdsEventFail.track(getName(), stage, slotId, activity.getClass().getName(), "", "应用内广告关闭", "");
            return;
        }
        loadWhenConfigReady(activity, slotId, width, height, view, listener, stage);
    }


    private void loadBannerAd(Activity activity, String adCode, int width, int height, RelativeLayout container, FAdsBannerListener listener, String stage) {
        // The same adapter is passed as the banner listener and as the load callback, and it holds
        // the caller's listener, container and stage.
        GMBannerAd bannerAd = new GMBannerAd(activity, adCode);
        BannerAdAdapter bannerAdAdapter = new BannerAdAdapter(activity, listener, bannerAd, container, adCode, stage);
        bannerAd.setAdBannerListener(bannerAdAdapter);
        // A width of 0 becomes the screen width in dp and a height of 0 becomes 250, so show(a,
        // id, 0, 0, v) on a 360dp-wide screen asks for 360x250. The download type is 1 when
        // FAds.isNeedTip() is true.
        bannerAd.loadAd(new GMAdSlotBanner.Builder()
                .setBannerSize(6)
                .setImageAdSize(width == 0 ? (int) DimenUtils.getScreenWidthDp(activity) : width,height == 0 ? 250 : height)
                .setRefreshTime(30)
                .setAllowShowCloseBtn(true)
                .setDownloadType(FAds.isNeedTip() ? 1 : 0)
                .build(), bannerAdAdapter);
        // Only the most recent banner is kept; an earlier one is destroyed here.
        if (this.mTTBannerViewAd != null) {
            this.mTTBannerViewAd.destroy();
        }
        this.mTTBannerViewAd=bannerAd;
    }

    /**
     * The callback keeps these arguments, so a deferred load uses the same activity, container and
     * listener as the original call.
     */
    private void loadWhenConfigReady(Activity activity, String adCode, int width, int height, RelativeLayout container, FAdsBannerListener adsListener, String scene) {
        if (GMMediationAdSdk.configLoadSuccess()) {//已经配置信息拉取成功，直接调用配置拉取成功的回调
            loadBannerAd(activity, adCode, width, height, container, adsListener, scene);
        } else {
            // 监听 广告配置信息拉取成功
            // An earlier wait of this banner is dropped first.
            GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback = new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    loadBannerAd(activity, adCode, width, height, container, adsListener, scene);
                }
            });
        }
    }


    /**
     * Unregistering first means a config that loads later cannot start a banner for a finished
     * screen; then the current banner is destroyed.
     */
    public void onDestroy() {
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        if (mTTBannerViewAd != null) {
            mTTBannerViewAd.destroy();
        }
    }


}
