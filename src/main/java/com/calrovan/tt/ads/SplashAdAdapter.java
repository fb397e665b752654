/*
 * Bridges the bytedance msdk splash ad's load and show callbacks to the app's FAdsSplashListener
 * and tracking events, with one instance serving as both load callback and ad listener. A
 * successful load immediately shows the ad in the given container, and skip or dismiss empty that
 * container before reporting the close. Load failure, load timeout and show failure all end in
 * onSplashAdFailed with a message. Every non-empty callback except dismiss records a tracking
 * event first, while listener calls and the automatic show run only while the weak context
 * reference still resolves.
 */
package com.calrovan.tt.ads;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.mdid.iidentifier.ui.Bi;
import com.calrovan.tt.bi.track.FAdsEventClick;
import com.calrovan.tt.bi.track.FAdsEventClose;
import com.calrovan.tt.bi.track.FAdsEventFail;
import com.calrovan.tt.bi.track.FAdsEventImpression;
import com.calrovan.tt.bi.track.FAdsEventInfo;
import com.calrovan.tt.bi.track.FAdsEventInfo1;
import com.calrovan.tt.bi.track.FAdsEventInventory;
import com.calrovan.tt.ui.FAdsSplashListener;
import com.calrovan.tt.ui.FAdsSplashListenerImpl;
import com.calrovan.tt.utils.AdLogUtils;
import com.calrovan.tt.utils.EcpmUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class SplashAdAdapter implements GMSplashAdListener, GMSplashAdLoadCallback {
    /**
     * Strong reference, used for the context class name in events and handed to the info trackers.
     */
    Context mContext;
    /**
     * Listener calls, container clearing and the automatic show after load all run only while
     * get() still returns the context.
     */
    WeakReference<Context> reference;
    FAdsSplashListener listener;
    String placementId;
    String scene;
    /**
     * May be null; the helpers then report "" ids and 0 ecpm, and the load-success handler skips
     * showing.
     */
    GMSplashAd splashAd;
    /**
     * Target view for showAd after load, emptied again on skip or dismiss; clearContainer
     * tolerates null.
     */
    FrameLayout container;

    /**
     * Only stores its arguments; the sole showAd call in this class is in onSplashAdLoadSuccess.
     */
    public SplashAdAdapter(Context context, GMSplashAd splashAd, FrameLayout container, FAdsSplashListener listener, String placementId, String scene) {
        mContext = context;
        reference = new WeakReference<>(context);
        this.listener = listener;
        this.placementId = placementId;
        this.scene = scene;
        this.splashAd = splashAd;
        this.container = container;
    }

    /**
     * Empty when no context was given, otherwise the runtime class name of the context.
     */
    private String getContextClassName(){
        if (mContext == null) {
            return "";
        }
        return mContext.getClass().getName();
    }

    private String getAdType(){
        return "splash";
    }

    private String getNetworkPlatformId() {
        if (splashAd == null) {
            return "";
        }
        return splashAd.getAdNetworkPlatformId() + "";
    }

    private String getNetworkRitId() {
        if (splashAd == null) {
            return "";
        }
        return splashAd.getAdNetworkRitId() + "";
    }

    /**
     * Parses the pre-ecpm string and divides it by 100, e.g. "250" becomes 2.5; a null ad or empty
     * string gives 0, and a non-numeric string throws NumberFormatException into the calling
     * callback.
     */
    private double getPreEcpm() {
        if (splashAd == null) {
            return 0f;
        }
        if (TextUtils.isEmpty(splashAd.getPreEcpm())) {
            return 0f;
        }
        return Double.parseDouble(splashAd.getPreEcpm()) / 100.0;
    }

    /**
     * Per-impression value, e.g. "250" gives 2.5 / 1000 = 0.0025.
     */
    private double getImpressionRevenue(){
        return getPreEcpm() / 1000;
    }

    /**
     * Removes every child view, so the splash content is gone before the listener hears of the
     * close.
     */
    private void clearContainer(){
        if (container != null) {
            container.removeAllViews();
        }
    }

    @Override
    public void onSplashAdLoadSuccess() {
        FAdsEventInventory.track(getAdType(),scene,placementId,getContextClassName(),getNetworkPlatformId());

        if (reference != null && reference.get() != null) {
            // The Impl subtype is told of the load before the ad is put on screen.
            if (listener != null  && listener instanceof FAdsSplashListenerImpl) {
                ((FAdsSplashListenerImpl) listener).onSplashAdLoad();
            }
            if (splashAd != null) {
                // The splash is shown straight after loading; if the context has been collected,
                // the ad stays loaded but is never shown.
                splashAd.showAd(container);
            }
        }
    }

    @Override
    public void onSplashAdLoadFail(@NonNull AdError adError) {
        // Dumps the SDK's load info list to the log before the failure is tracked.
        printLoadFailAdnInfo();
        FAdsEventFail.track(getAdType(),scene,placementId,getContextClassName(),getNetworkPlatformId(),
        adError.thirdSdkErrorMessage,adError.thirdSdkErrorCode + "",getNetworkRitId());
        if (reference != null && reference.get() != null) {
            if (listener != null) {
                listener.onSplashAdFailed(adError.message);
            }
        }
    }

    @Override
    public void onAdLoadTimeout() {
        // A timeout carries no AdError, so the event gets a fixed message and an empty code, and
        // the listener sees that same message as a failure.
        FAdsEventFail.track(getAdType(),scene,placementId,getContextClassName(),getNetworkPlatformId(),"time out","",getNetworkRitId());
        if (reference != null && reference.get() != null) {
            if (listener != null) {
                listener.onSplashAdFailed("time out");
            }
        }
    }

    @Override
    public void onAdShow() {
        // All four reporting calls take the same pre-ecpm; only the impression event gets it
        // divided by 1000.
        Bi.keyEventReport(1, placementId, getPreEcpm());
        FAdsEventImpression.track(getImpressionRevenue(),getAdType(),scene,placementId,getContextClassName(),getNetworkPlatformId());
        FAdsEventInfo.track(mContext,getNetworkPlatformId(),getNetworkRitId(),getPreEcpm());
        FAdsEventInfo1.track(mContext,getNetworkPlatformId(),getNetworkRitId(),getPreEcpm());
        if (reference != null && reference.get() != null) {
            if (listener != null && listener instanceof FAdsSplashListenerImpl) {
                ((FAdsSplashListenerImpl) listener).onSplashAdShowed();
            }
        }
    }

    @Override
    public void onAdShowFail(@NonNull AdError adError) {
        // The event carries the third-party SDK's message and code, while the listener gets the
        // AdError's own message.
        FAdsEventFail.track(getAdType(),scene,placementId,getContextClassName(),getNetworkPlatformId(),
        adError.thirdSdkErrorMessage,adError.thirdSdkErrorCode + "",getNetworkRitId());
        if (reference != null && reference.get() != null) {
            if (listener != null) {
                listener.onSplashAdFailed(adError.message);
            }
        }
    }

    @Override
    public void onAdClicked() {
        // Clicks are tracked regardless, but only the Impl listener subtype is notified.
        FAdsEventClick.track(getAdType(),scene,placementId,getContextClassName(),getNetworkPlatformId());
        if (reference != null && reference.get() != null) {
            if (listener != null  && listener instanceof FAdsSplashListenerImpl) {
                ((FAdsSplashListenerImpl) listener).onSplashAdClicked();
            }
        }
    }

    @Override
    public void onAdSkip() {
        // A skip is tracked as a close event with its own label; dismiss below records no event at
        // all.
        FAdsEventClose.track(placementId,"跳过",getAdType());
        if (reference != null && reference.get() != null) {
            if (listener != null) {
                // The container is emptied only when a listener exists, and before
                // onSplashAdClosed, so the listener already sees an empty container.
                clearContainer();
                listener.onSplashAdClosed();
            }
        }
    }

    @Override
    public void onAdDismiss() {
        // Same close path as a skip, but without any tracking event.
        if (reference != null && reference.get() != null) {
            if (listener != null) {
                clearContainer();
                listener.onSplashAdClosed();
            }
        }
    }

    /**
     * Logs each multi-bidding entry, the best cached entry and the whole cache pool; returns at
     * once for a null ad and skips any list or entry the SDK returns as null.
     */
    public void printLoadAdInfo() {
        if (splashAd == null) {
            return;
        }
        //检测多阶上报，所有参与检测的驱动方的填充信息
        List<GMAdEcpmInfo> allList = splashAd.getMultiBiddingEcpm();
        if (allList != null) {
            for (GMAdEcpmInfo info : allList) {
                //获取ADN平台ID。 ECPM：获取该驱动填充时上报的ECPM信息  ReqBiddingType：获取该驱动的类型：client 或 server
                AdLogUtils.log("anythink_network", "***多阶+client相关信息*** AdNetworkPlatformId" + info.getAdNetworkPlatformId()
                        + "  AdNetworkRitId:" + info.getAdNetworkRitId()
                        + "  ReqBiddingType:" + info.getReqBiddingType()
                        + "  PreEcpm:" + EcpmUtil.parsePreEcpm(info.getPreEcpm()) + "  LevelTag:" + info.getLevelTag()
                        + "  ErrorMsg:" + info.getErrorMsg() + "  request_id:" + info.getRequestId()
                        + "  SdkName:" + info.getAdNetworkPlatformName() +
                        "  CustomSdkName:" + info.getCustomAdNetworkPlatformName());
            }
        }

        //实时缓存的所有被检测到的填充信息中价格最高的那个信息，不一定是当前被填充的信息
        GMAdEcpmInfo bestEcpm = splashAd.getBestEcpm();
        if (bestEcpm != null) {
            AdLogUtils.log("anythink_network", "***实时填充/缓存池中价格最优的代码位信息*** AdNetworkPlatformId" + bestEcpm.getAdNetworkPlatformId()
                    + "  AdNetworkRitId:" + bestEcpm.getAdNetworkRitId()
                    + "  ReqBiddingType:" + bestEcpm.getReqBiddingType()
                    + "  PreEcpm:" + EcpmUtil.parsePreEcpm(bestEcpm.getPreEcpm()) + "  LevelTag:" + bestEcpm.getLevelTag()
                    + "  ErrorMsg:" + bestEcpm.getErrorMsg() + "  request_id:" + bestEcpm.getRequestId()
                    + "  SdkName:" + bestEcpm.getAdNetworkPlatformName() +
                    "  CustomSdkName:" + bestEcpm.getCustomAdNetworkPlatformName());

        }

        //显示发生的缓存池中的所有信息
        List<GMAdEcpmInfo> lists = splashAd.getCacheList();
        if (lists != null) {
            for (GMAdEcpmInfo info : lists) {
                //获取ADN平台ID。 ECPM：获取该驱动填充时上报的ECPM信息  ReqBiddingType：获取该驱动的类型：client 或 server
                AdLogUtils.log("anythink_network", "***缓存池的全部信息*** AdNetworkPlatformId" + info.getAdNetworkPlatformId()
                        + "  AdNetworkRitId:" + info.getAdNetworkRitId()
                        + "  ReqBiddingType:" + info.getReqBiddingType()
                        + "  PreEcpm:" + EcpmUtil.parsePreEcpm(info.getPreEcpm()) + "  LevelTag:" + info.getLevelTag()
                        + "  ErrorMsg:" + info.getErrorMsg() + "  request_id:" + info.getRequestId()
                        + "  SdkName:" + info.getAdNetworkPlatformName() +
                        "  CustomSdkName:" + info.getCustomAdNetworkPlatformName());
            }
        }
    }

    /**
     * Logs the SDK's load info list as one concatenated string; does nothing for a null ad.
     */
    public void printLoadFailAdnInfo() {
        if (splashAd == null) {
            return;
        }
        //获取广告加载失败时缓存的eCpm的list中的详情
        AdLogUtils.log("anythink_network", "error detail: " + splashAd.getAdLoadInfoList());
    }

    /**
     * Logs platform names, rit id and parsed pre-ecpm of the shown ad, or nothing when the ad or
     * its show info is missing.
     */
    public void printShowAdInfo() {
        if (splashAd == null) {
            return;
        }
        GMAdEcpmInfo showEcpm = splashAd.getShowEcpm();
        if (showEcpm == null) {
            return;
        }

        AdLogUtils.log("anythink_network", "展示的广告信息 ：adNetworkPlatformName: "
                + showEcpm.getAdNetworkPlatformName() + "   CustomAdNetworkPlatformName: "
                + showEcpm.getCustomAdNetworkPlatformName() + "   adNetworkRitId: " + showEcpm.getAdNetworkRitId() +
                "   preEcpm: " + EcpmUtil.parsePreEcpm(showEcpm.getPreEcpm()));

    }
}
