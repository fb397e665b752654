/*
 * Turns the callbacks of one GMInterstitialAd, both its load results and its on-screen events,
 * into tracking events and calls on an FAdsInterstitialListener. Every handler records its
 * tracking event first and only then checks the weak Activity reference, so tracking still happens
 * when that reference is empty and only the listener calls are skipped. Load, show and click reach
 * the listener only when it is an FAdsInterstitialListenerImpl, while close and both kinds of
 * failure reach any non-null listener. The eCPM used for revenue is read from the ad's pre-eCPM
 * string, and the public print methods write the ad's bidding and cache details to the log.
 */
package com.calrovan.tt.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;
import com.mdid.iidentifier.ui.Bi;
import com.calrovan.tt.bi.track.FAdsEventClick;
import com.calrovan.tt.bi.track.FAdsEventClose;
import com.calrovan.tt.bi.track.FAdsEventFail;
import com.calrovan.tt.bi.track.FAdsEventImpression;
import com.calrovan.tt.bi.track.FAdsEventInfo;
import com.calrovan.tt.bi.track.FAdsEventInfo1;
import com.calrovan.tt.bi.track.FAdsEventInventory;
import com.calrovan.tt.ui.FAdsInterstitialListener;
import com.calrovan.tt.ui.FAdsInterstitialListenerImpl;
import com.calrovan.tt.utils.AdDisplayUtils;
import com.calrovan.tt.utils.AdLogUtils;
import com.calrovan.tt.utils.EcpmUtil;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Declared abstract, so it is used through a subclass; one instance serves as both the load
 * callback and the event listener for the same ad.
 */
public abstract class BaseInterstitialAdListener implements GMInterstitialAdListener, GMInterstitialAdLoadCallback {

    /**
     * Source of the network ids and pre-eCPM in every tracking event; when null, the ids become
     * empty strings, the eCPM is 0 and the print methods log nothing.
     */
    GMInterstitialAd interstitialAd;
    /**
     * Checked before every listener call; once it is empty the listener hears nothing, but
     * tracking goes on.
     */
    WeakReference<Activity> reference;
    FAdsInterstitialListener listener;
    String placementId;
    String scene;
    /**
     * Passed to AdDisplayUtils.showTip after each show.
     */
    boolean popups;

    /**
     * The same Activity as in the weak reference, but held strongly; its class name and the
     * context itself go into the tracking events.
     */
    Context mContext;

    /**
     * Stores one Activity twice, as mContext and inside the weak reference; a null ad is allowed,
     * since the id and eCPM helpers check for it.
     */
    public BaseInterstitialAdListener(Activity mContext, GMInterstitialAd interstitialAd, FAdsInterstitialListener listener, String placementId, String scene, boolean popups) {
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
        // Uses the fully qualified class name of the Activity passed to the constructor.
        return mContext.getClass().getName();
    }

    private String getRitId() {
        if (interstitialAd == null) return "";
        // If the SDK returns null here, the concatenation yields the text "null", not an empty
        // string.
        return "" + interstitialAd.getAdNetworkRitId();
    }

    private String getPlatformId() {
        if (interstitialAd == null) return "";
        return "" + interstitialAd.getAdNetworkPlatformId();
    }

    private static String getAdTypeName() {
        // The full-screen interstitial listener reports this same type name, so the tracking
        // events do not separate the two formats.
        return "interstitial";
    }

    /**
     * Left empty, so leaving the app and opening are neither tracked nor forwarded.
     */
    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onInterstitialClosed() {
        // Close is tracked with only the placement id and the type name, without scene or platform
        // id.
        FAdsEventClose.track(placementId, "关闭", getAdTypeName());
        if (reference == null || reference.get() == null) return;
        if (listener != null) listener.onInterstitialAdClosed();
    }

    @Override
    public void onInterstitialAdClick() {
        FAdsEventClick.track(getAdTypeName(), scene, placementId, getContextClassName(), getPlatformId());
        if (reference == null || reference.get() == null) return;
        // Click, load and show are forwarded only after a cast to FAdsInterstitialListenerImpl; a
        // listener of any other type gets none of them.
        if (listener instanceof FAdsInterstitialListenerImpl)
            ((FAdsInterstitialListenerImpl) listener).onInterstitialAdClicked();
    }

    @Override
    public void onInterstitialLoad() {
        // Inventory is tracked as soon as the load succeeds, and the listener is then told the ad
        // is available.
        FAdsEventInventory.track(getAdTypeName(), scene, placementId, getContextClassName(), getPlatformId());
        if (reference == null || reference.get() == null) return;
        if (listener instanceof FAdsInterstitialListenerImpl)
            ((FAdsInterstitialListenerImpl) listener).onInterstitialAdAvailabilityChanged(true);
    }

    @Override
    public void onInterstitialLoadFail(@NonNull AdError adError) {
        // Logs the per-network load details before tracking, even when the Activity reference is
        // empty.
        printLoadFailAdnInfo();
        // The third-party error message and code go to tracking, the code turned into text; the
        // SDK's own message goes to the listener.
        FAdsEventFail.track(getAdTypeName(), scene, placementId, getContextClassName(), getPlatformId(), adError.thirdSdkErrorMessage, adError.thirdSdkErrorCode + "", getRitId());
        if (reference == null || reference.get() == null) return;
        // A load failure goes through the same show-failed call as a real show failure, so the
        // listener cannot tell the two apart.
        if (listener != null) listener.onInterstitialAdShowFailed(adError.message);
    }

    @Override
    public void onInterstitialShow() {
        // Example: with a pre-eCPM of "1500", ecpm is 15.0, which goes to the key event and the
        // info events; the impression event gets 0.015 from getImpressionRevenue.
        double ecpm = getEcpm();
        // ecpm is read once and shared by this call and both info events; the impression event
        // reads it again through getImpressionRevenue.
        Bi.keyEventReport(1, placementId, ecpm);
        FAdsEventImpression.track(getImpressionRevenue(), getAdTypeName(), scene, placementId, getContextClassName(), getPlatformId());
        FAdsEventInfo.track(mContext, getPlatformId(), getRitId(), ecpm);
        FAdsEventInfo1.track(mContext, getPlatformId(), getRitId(), ecpm);
        // All the tracking above runs even with an empty reference; the listener call and the
        // display utilities below run only while the Activity is still referenced.
        if (reference == null || reference.get() == null) return;
        if (listener instanceof FAdsInterstitialListenerImpl)
            ((FAdsInterstitialListenerImpl) listener).onInterstitialAdShowed();
        // Runs only after the listener has been told of the show, and before the tip, whose
        // display depends on popups.
        AdDisplayUtils.onAdShown();
        AdDisplayUtils.showTip(popups);
    }

    @Override
    public void onInterstitialShowFail(@NonNull AdError adError) {
        FAdsEventFail.track(getAdTypeName(), scene, placementId, getContextClassName(), getPlatformId(), adError.thirdSdkErrorMessage, adError.thirdSdkErrorCode + "", getRitId());
        if (reference == null || reference.get() == null) return;
        if (listener != null) listener.onInterstitialAdShowFailed(adError.message);
    }

    private double getImpressionRevenue() {
        // Divides by 1000 because eCPM is a price per thousand impressions, giving the revenue of
        // this single impression.
        return getEcpm() / 1000.0;
    }

    private double getEcpm() {
        if (interstitialAd == null) return 0;
        // An empty or null pre-eCPM gives 0 without any parsing.
        if (TextUtils.isEmpty(interstitialAd.getPreEcpm())) return 0;
        // The pre-eCPM string is divided by 100 to get the eCPM, so "250" becomes 2.5.
        return Double.parseDouble(interstitialAd.getPreEcpm()) / 100.0;
    }

    /**
     * As in getEcpm, an empty or missing pre-eCPM is logged as 0.
     */
    public void printShowAdInfo() {
        // Nothing is logged when either the ad or its show eCPM info is missing.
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
        // Logs three groups in turn: each multi-bidding entry, the single best entry, then each
        // cache-pool entry; a group the SDK returns as null is skipped and the rest still log.
        if (interstitialAd == null) return;

        //多阶+client相关信息
        List<GMAdEcpmInfo> adEcpmInfoList = interstitialAd.getMultiBiddingEcpm();
        // As in getEcpm, an entry's empty or missing pre-eCPM is logged as 0.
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
        // An empty cache list logs nothing, just like a null one.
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
        // Logs the SDK's load-attempt list as one line, using the list's string form.
        AdLogUtils.log("anythink_network", "error detail: " + interstitialAd.getAdLoadInfoList());
    }
}
