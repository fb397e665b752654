/*
 * Does for a GMInterstitialFullAd what the plain interstitial listener does for its ad: it turns
 * load results and screen events into tracking events and calls on an
 * FAdsInterstitialFullListener. Each handler tracks first and only then checks the weak Activity
 * reference, so an empty reference silences the listener but not tracking. Load, show and click
 * are forwarded only to an FAdsInterstitialFullListenerImpl; close and the two failures go to any
 * non-null listener. The caching, reward and video callbacks are left empty, and the revenue
 * figures come from the ad's pre-eCPM string.
 */
package com.calrovan.tt.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.mdid.iidentifier.ui.Bi;
import com.calrovan.tt.bi.track.FAdsEventClick;
import com.calrovan.tt.bi.track.FAdsEventClose;
import com.calrovan.tt.bi.track.FAdsEventFail;
import com.calrovan.tt.bi.track.FAdsEventImpression;
import com.calrovan.tt.bi.track.FAdsEventInfo;
import com.calrovan.tt.bi.track.FAdsEventInfo1;
import com.calrovan.tt.bi.track.FAdsEventInventory;
import com.calrovan.tt.ui.FAdsInterstitialFullListener;
import com.calrovan.tt.ui.FAdsInterstitialFullListenerImpl;
import com.calrovan.tt.utils.AdDisplayUtils;
import com.calrovan.tt.utils.AdLogUtils;
import com.calrovan.tt.utils.EcpmUtil;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Abstract, so it is used through a subclass; the same object acts as load callback and event
 * listener for one full-screen ad.
 */
public abstract class BaseInterstitialFullAdListener implements GMInterstitialFullAdListener, GMInterstitialFullAdLoadCallback {

    /**
     * Feeds its network ids and pre-eCPM into every tracking event; when it is null the ids are
     * empty, the eCPM is 0 and the print methods return at once.
     */
    GMInterstitialFullAd interstitialAd;
    /**
     * Checked before each listener call, after tracking has already run.
     */
    WeakReference<Activity> reference;
    FAdsInterstitialFullListener listener;
    String placementId;
    String scene;
    /**
     * Handed to AdDisplayUtils.showTip once the ad has shown.
     */
    boolean popups;

    /**
     * Strong reference to the same Activity kept in the weak reference; tracking uses its class
     * name and the context itself.
     */
    Context mContext;

    /**
     * The Activity goes into both mContext and the weak reference; a null ad is allowed, since
     * every helper checks for it.
     */
    public BaseInterstitialFullAdListener(Activity mContext, GMInterstitialFullAd interstitialAd, FAdsInterstitialFullListener listener, String placementId, String scene, boolean popups) {
        this.mContext = mContext;
        this.reference = new WeakReference<>(mContext);
        this.listener = listener;
        this.placementId = placementId;
        this.scene = scene;
        this.popups = popups;
        this.interstitialAd = interstitialAd;
    }

    private String getContextClassName() {
        if (null == mContext) return "";
        // Gives the fully qualified class name of the Activity from the constructor.
        return mContext.getClass().getName();
    }

    private String getRitId() {
        if (interstitialAd == null) return "";
        // A null id from the SDK would become the text "null" through this concatenation, not an
        // empty string.
        return "" + interstitialAd.getAdNetworkRitId();
    }

    private String getPlatformId() {
        if (interstitialAd == null) return "";
        return "" + interstitialAd.getAdNetworkPlatformId();
    }

    private static String getAdTypeName() {
        // Same value as in the plain interstitial listener, so tracking labels both formats alike.
        return "interstitial";
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdOpened() {
    }

    /**
     * Caching is neither tracked nor forwarded; onInterstitialFullAdLoad is the one that reports
     * the ad as loaded.
     */
    @Override
    public void onInterstitialFullCached() {

    }

    @Override
    public void onInterstitialFullClick() {
        FAdsEventClick.track(getAdTypeName(), scene, placementId, getContextClassName(), getPlatformId());
        if (reference == null || reference.get() == null) return;
        // The cast limits click, load and show forwarding to FAdsInterstitialFullListenerImpl; any
        // other listener type misses those three.
        if (listener instanceof FAdsInterstitialFullListenerImpl)
            ((FAdsInterstitialFullListenerImpl) listener).onInterstitialAdClicked();
    }

    @Override
    public void onInterstitialFullClosed() {
        // Close tracking carries only the placement id and the type name, with no scene or
        // platform id.
        FAdsEventClose.track(placementId, "关闭", getAdTypeName());
        if (reference == null || reference.get() == null) return;
        if (listener != null) listener.onInterstitialAdClosed();
    }

    @Override
    public void onInterstitialFullLoadFail(@NonNull AdError adError) {
        // The per-network load details are logged before tracking, whether or not the Activity is
        // still referenced.
        printLoadFailAdnInfo();
        // Tracking gets the third-party message and code, the code as text; the listener gets the
        // SDK's own message.
        FAdsEventFail.track(getAdTypeName(), scene, placementId, getContextClassName(), getPlatformId(), adError.thirdSdkErrorMessage, adError.thirdSdkErrorCode + "", getRitId());
        if (reference == null || reference.get() == null) return;
        // Load failures use the same show-failed call as show failures, so the listener sees one
        // kind of failure for both.
        if (listener != null) listener.onInterstitialAdShowFailed(adError.message);
    }

    @Override
    public void onInterstitialFullShow() {
        double ecpm = getEcpm();
        // The eCPM read just above goes to this call and to both info events, while the impression
        // event reads it again through getImpressionRevenue.
        Bi.keyEventReport(1, placementId, ecpm);
        FAdsEventImpression.track(getImpressionRevenue(), getAdTypeName(), scene, placementId, getContextClassName(), getPlatformId());
        FAdsEventInfo.track(mContext, getPlatformId(), getRitId(), ecpm);
        FAdsEventInfo1.track(mContext, getPlatformId(), getRitId(), ecpm);
        // Tracking has run by this point; the listener call and the display utilities run only if
        // the Activity is still referenced.
        if (reference == null || reference.get() == null) return;
        if (listener instanceof FAdsInterstitialFullListenerImpl)
            ((FAdsInterstitialFullListenerImpl) listener).onInterstitialAdShowed();
        // Called once the listener knows of the show, before the tip whose display popups
        // controls.
        AdDisplayUtils.onAdShown();
        AdDisplayUtils.showTip(popups);
    }

    @Override
    public void onInterstitialFullShowFail(@NonNull AdError adError) {
        FAdsEventFail.track(getAdTypeName(), scene, placementId, getContextClassName(), getPlatformId(), adError.thirdSdkErrorMessage, adError.thirdSdkErrorCode + "", getRitId());
        if (reference == null || reference.get() == null) return;
        if (listener != null) listener.onInterstitialAdShowFailed(adError.message);
    }

    /**
     * The reward, skip, video-complete and video-error callbacks are empty here, so none of them
     * is tracked or forwarded.
     */
    @Override
    public void onRewardVerify(@NonNull RewardItem rewardItem) {

    }

    @Override
    public void onSkippedVideo() {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onVideoError() {

    }

    @Override
    public void onInterstitialFullAdLoad() {
        // Inventory is tracked on a successful load, before the listener is told the ad is
        // available.
        FAdsEventInventory.track(getAdTypeName(), scene, placementId, getContextClassName(), getPlatformId());
        if (reference == null || reference.get() == null) return;
        if (listener instanceof FAdsInterstitialFullListenerImpl)
            ((FAdsInterstitialFullListenerImpl) listener).onInterstitialAdAvailabilityChanged(true);
    }

    private double getImpressionRevenue() {
        // eCPM prices a thousand impressions, so dividing by 1000 gives the revenue of one.
        return getEcpm() / 1000.0;
    }

    private double getEcpm() {
        if (interstitialAd == null) return 0;
        // A null or empty pre-eCPM returns 0 and is never parsed.
        if (TextUtils.isEmpty(interstitialAd.getPreEcpm())) return 0;
        // The pre-eCPM is divided by 100, so "480" gives an eCPM of 4.8 and an impression revenue
        // of 0.0048.
        return Double.parseDouble(interstitialAd.getPreEcpm()) / 100.0;
    }

    /**
     * An empty or missing pre-eCPM is logged as 0, as in getEcpm.
     */
    public void printShowAdInfo() {
        // Returns without logging when the ad or its show eCPM info is absent.
        if (interstitialAd == null) return;
        GMAdEcpmInfo showEcpm = interstitialAd.getShowEcpm();
        if (showEcpm == null) return;
        AdLogUtils.log("anythink_network", "展示的广告信息 ：" + "adNetworkPlatformName: " + showEcpm.getAdNetworkPlatformName()
                + "   CustomAdNetworkPlatformName: " + showEcpm.getCustomAdNetworkPlatformName()
                + "   adNetworkRitId: " + showEcpm.getAdNetworkRitId()
                + "   preEcpm: " + EcpmUtil.parsePreEcpm(showEcpm.getPreEcpm()));
    }

    /**
     * 打印广告的AdNetworkPlatformId + AdNetworkRitId + ReqBiddingType + request_id等信息
     */
    public void printLoadAdInfo() {
        // Logs, in order, the multi-bidding entries, the best entry and the cache-pool entries; a
        // group the SDK gives as null is skipped without stopping the others.
        if (interstitialAd == null) return;
        //多阶+client相关信息
        List<GMAdEcpmInfo> adEcpmInfoList = interstitialAd.getMultiBiddingEcpm();
        // An empty or missing pre-eCPM in an entry is logged as 0, as in getEcpm.
        if (adEcpmInfoList != null) {
            for (GMAdEcpmInfo adEcpmInfo : adEcpmInfoList) {
                AdLogUtils.log("anythink_network", "***多阶+client相关信息*** "
                        + "AdNetworkPlatformId" + adEcpmInfo.getAdNetworkPlatformId()
                        + "  AdNetworkRitId:" + adEcpmInfo.getAdNetworkRitId()
                        + "  ReqBiddingType:" + adEcpmInfo.getReqBiddingType()
                        + "  PreEcpm:" + EcpmUtil.parsePreEcpm(adEcpmInfo.getPreEcpm())
                        + "  LevelTag:" + adEcpmInfo.getLevelTag()
                        + "  ErrorMsg:" + adEcpmInfo.getErrorMsg()
                        + "  request_id:" + adEcpmInfo.getRequestId()
                        + "  SdkName:" + adEcpmInfo.getAdNetworkPlatformName()
                        + "  CustomSdkName:" + adEcpmInfo.getCustomAdNetworkPlatformName()
                );
            }
        }
        //实时填充/缓存池中价格最优的代码位信息
        GMAdEcpmInfo bestEcpm = interstitialAd.getBestEcpm();
        // No best-entry line is written when the SDK has no best entry.
        if (bestEcpm != null) {
            AdLogUtils.log("anythink_network", "***实时填充/缓存池中价格最优的代码位信息*** "
                    + "AdNetworkPlatformId" + bestEcpm.getAdNetworkPlatformId()
                    + "  AdNetworkRitId:" + bestEcpm.getAdNetworkRitId()
                    + "  ReqBiddingType:" + bestEcpm.getReqBiddingType()
                    + "  PreEcpm:" + EcpmUtil.parsePreEcpm(bestEcpm.getPreEcpm())
                    + "  LevelTag:" + bestEcpm.getLevelTag()
                    + "  ErrorMsg:" + bestEcpm.getErrorMsg()
                    + "  request_id:" + bestEcpm.getRequestId()
                    + "  SdkName:" + bestEcpm.getAdNetworkPlatformName()
                    + "  CustomSdkName:" + bestEcpm.getCustomAdNetworkPlatformName()
            );

        }

        //缓存池的全部信息
        List<GMAdEcpmInfo> cacheList = interstitialAd.getCacheList();
        // Both a null and an empty cache list write nothing.
        if (cacheList != null) {
            for (GMAdEcpmInfo adEcpmInfo : cacheList) {
                AdLogUtils.log("anythink_network", "***缓存池的全部信息*** "
                        + "AdNetworkPlatformId" + adEcpmInfo.getAdNetworkPlatformId()
                        + "  AdNetworkRitId:" + adEcpmInfo.getAdNetworkRitId()
                        + "  ReqBiddingType:" + adEcpmInfo.getReqBiddingType()
                        + "  PreEcpm:" + EcpmUtil.parsePreEcpm(adEcpmInfo.getPreEcpm())
                        + "  LevelTag:" + adEcpmInfo.getLevelTag()
                        + "  ErrorMsg:" + adEcpmInfo.getErrorMsg()
                        + "  request_id:" + adEcpmInfo.getRequestId()
                        + "  SdkName:" + adEcpmInfo.getAdNetworkPlatformName()
                        + "  CustomSdkName:" + adEcpmInfo.getCustomAdNetworkPlatformName()
                );
            }
        }
    }

    public void printLoadFailAdnInfo() {
        if (interstitialAd == null) return;
        // Writes the SDK's load-attempt list on one line through the list's string form.
        AdLogUtils.log("anythink_network", "error detail: " + interstitialAd.getAdLoadInfoList());
    }
}
