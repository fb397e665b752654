/*
 * Abstract base that receives the load and display callbacks for one full-screen video ad, reports
 * each to the tracking classes under the ad type "interstitial", and passes it on to an
 * interstitial listener. Private helpers turn the ad's network ids and pre-ECPM string into
 * tracking values, and revenue per impression is the ECPM divided by 1000. Listener calls and
 * display-utility calls run only while the weakly held activity still resolves. Video-progress and
 * reward callbacks do nothing. Three public print methods write bidding, cache, load-failure and
 * shown-ad details to the log.
 */
package com.calrovan.tt.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.mdid.iidentifier.ui.Bi;
import com.calrovan.tt.bi.track.FAdsEventClick;
import com.calrovan.tt.bi.track.FAdsEventClose;
import com.calrovan.tt.bi.track.FAdsEventFail;
import com.calrovan.tt.bi.track.FAdsEventImpression;
import com.calrovan.tt.bi.track.FAdsEventInfo;
import com.calrovan.tt.bi.track.FAdsEventInfo1;
import com.calrovan.tt.bi.track.FAdsEventInventory;
import com.calrovan.tt.ui.FAdsFullVideoInterstitialListener;
import com.calrovan.tt.ui.FAdsFullVideoInterstitialListenerImpl;
import com.calrovan.tt.utils.AdDisplayUtils;
import com.calrovan.tt.utils.AdLogUtils;
import com.calrovan.tt.utils.EcpmUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class FullVideoAdAdapter implements GMFullVideoAdListener, GMFullVideoAdLoadCallback {


    /**
     * Every listener guard checks this reference, so a null activity passed in suppresses all
     * listener and display-utility calls.
     */
    WeakReference<Activity> reference;
    FAdsFullVideoInterstitialListener listener;
    String scene;
    /**
     * Passed to AdDisplayUtils.showTip after each successful show.
     */
    boolean popups;
    GMFullVideoAd fullVideoAd;
    String placementId;
    Context mContext;


    public FullVideoAdAdapter(
            Activity context,
            GMFullVideoAd fullVideoAd,
            FAdsFullVideoInterstitialListener listener,
            String placementId,
            String scene,
            boolean popups) {
        this.mContext = context;
        this.reference = new WeakReference<>(context);
        this.listener = listener;
        this.placementId = placementId;
        this.scene = scene;
        this.popups = popups;
        this.fullVideoAd = fullVideoAd;

    }

    private String getContextClassName() {
        if (mContext == null) {
            return "";
        }
        return mContext.getClass().getName();
    }

    /**
     * Fixed type string used for every tracking event, so full-video ads are reported as
     * interstitials.
     */
    private String getAdType() {
        return "interstitial";
    }

    /**
     * Returns an empty string when there is no ad, so tracking never receives null.
     */
    private String getPlatformId() {
        if (fullVideoAd == null) {
            return "";
        }
        return "" + fullVideoAd.getAdNetworkPlatformId();
    }

    private String getRitId() {
        if (fullVideoAd == null) {
            return "";
        }
        return "" + fullVideoAd.getAdNetworkRitId();
    }

    /**
     * Divides the SDK's pre-ECPM string by 100, so "800" gives 8.0. It returns 0 when there is no
     * ad or the string is empty, and a non-numeric string throws NumberFormatException.
     */
    private double getEcpm() {
        if (fullVideoAd == null) {
            return 0;
        }
        if (TextUtils.isEmpty(fullVideoAd.getPreEcpm())) {
            return 0;
        }

        return Double.parseDouble(fullVideoAd.getPreEcpm()) / 100.0;
    }

    /**
     * Per-impression revenue, for example an ECPM of 8.0 gives 0.008.
     */
    private double getImpressionRevenue() {
        return getEcpm() / 1000.0;
    }

    @Override
    public void onFullVideoCached() {

    }

    @Override
    public void onFullVideoAdLoad() {
        // Inventory is tracked before the activity check, so it is recorded even after the
        // activity is gone.
        FAdsEventInventory.track(getAdType(), scene, placementId, getContextClassName(), getPlatformId());
        if (reference != null && reference.get() != null) {
            // Only the Impl listener is told that an ad is now available; other listener types get
            // nothing on load.
            if (listener != null && listener instanceof FAdsFullVideoInterstitialListenerImpl) {
                ((FAdsFullVideoInterstitialListenerImpl) listener).onInterstitialAdAvailabilityChanged(true);

            }
        }
    }

    @Override
    public void onFullVideoLoadFail(@NonNull AdError adError) {
        // A load failure is reported through the listener's show-failed method, so the listener
        // sees the same call for load and show failures.
        printLoadFailAdnInfo();
        FAdsEventFail.track(getAdType(), scene, placementId, getContextClassName(), getPlatformId(), adError.thirdSdkErrorMessage, "" + adError.thirdSdkErrorCode, getRitId());
        if (reference != null && reference.get() != null) {
            if (listener != null) {
                listener.onInterstitialAdShowFailed(adError.message);
            }
        }


    }

    @Override
    public void onFullVideoAdShow() {
        // Each getEcpm call below parses the pre-ECPM string again; all of them see the same value
        // as long as the ad's string does not change.
        double revenue = getImpressionRevenue();
        Bi.keyEventReport(1, placementId, getEcpm());
        FAdsEventImpression.track(revenue, getAdType(), scene, placementId, getContextClassName(), getPlatformId());
        FAdsEventInfo.track(mContext, getPlatformId(), getRitId(), getEcpm());
        FAdsEventInfo1.track(mContext, getPlatformId(), getRitId(), getEcpm());
        if (reference != null && reference.get() != null) {
            if (listener != null && listener instanceof FAdsFullVideoInterstitialListenerImpl) {
                ((FAdsFullVideoInterstitialListenerImpl) listener).onInterstitialAdShowed();
            }
            // These display-utility calls run whenever the activity is alive, even if no listener
            // is set.
            AdDisplayUtils.onAdShown();
            AdDisplayUtils.showTip(popups);

        }
    }

    @Override
    public void onFullVideoAdShowFail(@NonNull AdError adError) {
        // Same tracking as a load failure, but without logging the per-network load details.
        FAdsEventFail.track(getAdType(), scene, placementId, getContextClassName(), getPlatformId(), adError.thirdSdkErrorMessage,"" + adError.thirdSdkErrorCode, getRitId());

        if (reference != null && reference.get() != null) {
            if (listener != null) {
                listener.onInterstitialAdShowFailed(adError.message);
            }
        }
    }

    @Override
    public void onFullVideoAdClick() {
        // The click is tracked even when the activity is gone; only Impl listeners are notified.
        FAdsEventClick.track(getAdType(), scene, placementId, getContextClassName(), getPlatformId());
        if (reference != null && reference.get() != null) {
            if (listener != null && listener instanceof FAdsFullVideoInterstitialListenerImpl) {
                ((FAdsFullVideoInterstitialListenerImpl) listener).onInterstitialAdClicked();
            }
        }

    }

    @Override
    public void onFullVideoAdClosed() {
        // The close event carries a fixed label string and the ad type. Every listener type, not
        // just the Impl, is notified.
        FAdsEventClose.track(placementId, "关闭", getAdType());
        if (reference != null && reference.get() != null) {
            if (listener != null) {
                listener.onInterstitialAdClosed();
            }
        }
    }

    /**
     * Video progress and reward callbacks are accepted but ignored.
     */
    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onVideoError() {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onRewardVerify(@NonNull RewardItem rewardItem) {
    }



    //获取加载广告回调后的广告信息，包括聚合后的AdN、价格等
    public void printLoadAdInfo() {
        // Logs three groups under the same tag: every bidding ECPM entry, then the single best
        // entry, then every cached entry. A null list or a null best entry skips only that group.
        if (fullVideoAd == null) {
            return;
        }

        //获取所有广告对象的价格信息
        List<GMAdEcpmInfo> ecpmInfos = fullVideoAd.getMultiBiddingEcpm();
        if (ecpmInfos != null) {
            for (GMAdEcpmInfo adEcpmInfo : ecpmInfos) {
                AdLogUtils.log("anythink_network", "***多阶+client相关信息*** AdNetworkPlatformId"
                        + adEcpmInfo.getAdNetworkPlatformId()
                        + "  AdNetworkRitId:" + adEcpmInfo.getAdNetworkRitId()
                        + "  ReqBiddingType:" + adEcpmInfo.getReqBiddingType()
                        + "  PreEcpm:" + EcpmUtil.parsePreEcpm(adEcpmInfo.getPreEcpm())
                        + "  LevelTag:" + adEcpmInfo.getLevelTag()
                        + "  ErrorMsg:" + adEcpmInfo.getErrorMsg()
                        + "  request_id:" + adEcpmInfo.getRequestId()
                        + "  SdkName:" + adEcpmInfo.getAdNetworkPlatformName()
                        + "  CustomSdkName:" + adEcpmInfo.getCustomAdNetworkPlatformName());
            }
        }
        //获取最优的填充广告的价格信息
        GMAdEcpmInfo bestEcpm = fullVideoAd.getBestEcpm();
        if (bestEcpm != null) {
            AdLogUtils.log("anythink_network", "***实时填充/缓存池中价格最优的代码位信息*** AdNetworkPlatformId"
                    + bestEcpm.getAdNetworkPlatformId()
                    + "  AdNetworkRitId:" + bestEcpm.getAdNetworkRitId()
                    + "  ReqBiddingType:" + bestEcpm.getReqBiddingType()
                    + "  PreEcpm:" + EcpmUtil.parsePreEcpm(bestEcpm.getPreEcpm())
                    + "  LevelTag:" + bestEcpm.getLevelTag()
                    + "  ErrorMsg:" + bestEcpm.getErrorMsg()
                    + "  request_id:" + bestEcpm.getRequestId()
                    + "  SdkName:" + bestEcpm.getAdNetworkPlatformName()
                    + "  CustomSdkName:" + bestEcpm.getCustomAdNetworkPlatformName());
        }
        //获取缓存池存在的所有的广告对象
        List<GMAdEcpmInfo> cacheList = fullVideoAd.getCacheList();
        if (cacheList != null) {
            for (GMAdEcpmInfo adEcpmInfo : cacheList) {
                AdLogUtils.log("anythink_network", "***缓存池的全部信息*** AdNetworkPlatformId"
                        + adEcpmInfo.getAdNetworkPlatformId()
                        + "  AdNetworkRitId:" + adEcpmInfo.getAdNetworkRitId()
                        + "  ReqBiddingType:" + adEcpmInfo.getReqBiddingType()
                        + "  PreEcpm:" + EcpmUtil.parsePreEcpm(adEcpmInfo.getPreEcpm())
                        + "  LevelTag:" + adEcpmInfo.getLevelTag()
                        + "  ErrorMsg:" + adEcpmInfo.getErrorMsg()
                        + "  request_id:" + adEcpmInfo.getRequestId()
                        + "  SdkName:" + adEcpmInfo.getAdNetworkPlatformName()
                        + "  CustomSdkName:" + adEcpmInfo.getCustomAdNetworkPlatformName());
            }
        }
    }

    //加载失败的打印三方Adapter真实返回的信息。
    public void printLoadFailAdnInfo() {
        if (fullVideoAd == null) {
            return;
        }
        // Logs the SDK's per-network load details; it returns without logging if there is no ad.
        AdLogUtils.log("anythink_network", "error detail: " + fullVideoAd.getAdLoadInfoList());
    }

    public void printShowAdInfo() {
        if (fullVideoAd == null) {
            return;
        }
        // Returns silently when the SDK has no shown-ad ECPM info, for example before any show.
        GMAdEcpmInfo showEcpm = fullVideoAd.getShowEcpm();
        if (showEcpm == null) {
            return;

        }
        AdLogUtils.log("anythink_network", "展示的广告信息 ：adNetworkPlatformName: " + showEcpm.getAdNetworkPlatformName()
                + "   CustomAdNetworkPlatformName: " + showEcpm.getCustomAdNetworkPlatformName()
                + "   adNetworkRitId: " + showEcpm.getAdNetworkRitId()
                + "   preEcpm: " + EcpmUtil.parsePreEcpm(showEcpm.getPreEcpm()));
    }

}
