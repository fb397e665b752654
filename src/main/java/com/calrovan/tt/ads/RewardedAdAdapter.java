/*
 * Bridges the bytedance msdk rewarded ad's load and show callbacks to the app's
 * FAdsRewardedVideoListener and its tracking events, with one instance serving as both load
 * callback and ad listener. Apart from the reward callback, each non-empty callback first records
 * a tracking event tagged with ad type, scene, placement, context class and network ids. It then
 * forwards to the listener, but only while the weak context reference still resolves. The Impl
 * listener subtype also gets availability, click and show notices, and the Extend subtype gets
 * ecpm values on load and reward. The print methods write bidding and cache diagnostics to the
 * log.
 */
package com.calrovan.tt.ads;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.mdid.iidentifier.ui.Bi;
import com.calrovan.tt.bi.track.FAdsEventClick;
import com.calrovan.tt.bi.track.FAdsEventClose;
import com.calrovan.tt.bi.track.FAdsEventFail;
import com.calrovan.tt.bi.track.FAdsEventImpression;
import com.calrovan.tt.bi.track.FAdsEventInfo;
import com.calrovan.tt.bi.track.FAdsEventInfo1;
import com.calrovan.tt.bi.track.FAdsEventInventory;
import com.calrovan.tt.ui.FAdsRewardedVideoListener;
import com.calrovan.tt.ui.FAdsRewardedVideoListenerExtend;
import com.calrovan.tt.ui.FAdsRewardedVideoListenerImpl;
import com.calrovan.tt.utils.AdLogUtils;
import com.calrovan.tt.utils.EcpmUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class RewardedAdAdapter implements GMRewardedAdListener, GMRewardedAdLoadCallback {

    /**
     * Strong reference, used for the context class name in events and handed to the info trackers
     * whether or not the listener gate below is open.
     */
    Context mContext;
    /**
     * Gate for listener forwarding: each callback notifies the listener only while get() still
     * returns the context, while the tracking calls before it run either way.
     */
    WeakReference<Context> reference;
    /**
     * Declared as the base listener type; the FAdsRewardedVideoListenerImpl and
     * FAdsRewardedVideoListenerExtend methods are reached only through instanceof checks in the
     * callbacks.
     */
    FAdsRewardedVideoListener listener;
    String placementId;
    String scene;
    /**
     * Source of the network ids and ecpm for every event; the id and ecpm helpers fall back to ""
     * or 0 when it is null.
     */
    GMRewardAd rewardAd;

    /**
     * Only stores its arguments; nothing is loaded or shown here.
     */
    public RewardedAdAdapter(Context context, FAdsRewardedVideoListener listener, GMRewardAd rewardAd, String placementId, String scene) {
        mContext = context;
        reference = new WeakReference<>(context);
        this.listener = listener;
        this.placementId = placementId;
        this.scene = scene;
        this.rewardAd = rewardAd;
    }

    /**
     * Empty when no context was given, otherwise the runtime class name, so events name the
     * concrete caller class rather than Context.
     */
    private String getContextClassName(){
        if (mContext == null) {
            return "";
        }
        return mContext.getClass().getName();
    }

    private String getAdType(){
        return "rewarded";
    }

    /**
     * Concatenating with "" turns the SDK's platform id into text for the trackers; a null ad
     * yields "".
     */
    private String getNetworkPlatformId() {
        if (rewardAd == null) {
            return "";
        }
        return rewardAd.getAdNetworkPlatformId() + "";
    }

    private String getNetworkRitId() {
        if (rewardAd == null) {
            return "";
        }
        return rewardAd.getAdNetworkRitId() + "";
    }

    /**
     * Parses the ad's pre-ecpm string and divides it by 100, e.g. "1500" becomes 15.0; a null ad
     * or empty string gives 0, and a non-numeric string throws NumberFormatException into
     * whichever callback asked.
     */
    private double getPreEcpm() {
        if (rewardAd == null) {
            return 0f;
        }
        if (TextUtils.isEmpty(rewardAd.getPreEcpm())) {
            return 0f;
        }
        return Double.parseDouble(rewardAd.getPreEcpm()) / 100.0;
    }

    /**
     * Spreads the ecpm over a thousand impressions, e.g. "1500" gives 15.0 / 1000 = 0.015 for one
     * impression.
     */
    private double getImpressionRevenue(){
        return getPreEcpm() / 1000;
    }
    @Override
    public void onRewardClick() {
        FAdsEventClick.track(getAdType(),scene,placementId,getContextClassName(),getNetworkPlatformId());
        // Only the Impl subtype has a click method, so a plain listener hears nothing of clicks.
        if (reference != null && reference.get() != null) {
            if (listener != null && listener instanceof FAdsRewardedVideoListenerImpl) {
                ((FAdsRewardedVideoListenerImpl) listener).onRewardedVideoAdClicked();
            }
        }
    }

    @Override
    public void onRewardVerify(@NonNull RewardItem rewardItem) {
        // No tracking event is recorded for a reward; every listener type is told through
        // onRewardedVideoAdRewarded before the Extend branch runs.
        if (reference != null && reference.get() != null) {
            if (listener != null) {
                listener.onRewardedVideoAdRewarded();
            }

            // Falls back to the load-time ecpm when the SDK has no show-time info; an empty show
            // ecpm gives 0, as in getPreEcpm, and a non-numeric one would throw here.
            if (listener instanceof FAdsRewardedVideoListenerExtend) {
                GMAdEcpmInfo showEcpm = rewardAd.getShowEcpm();
                if (showEcpm == null) {
                    ((FAdsRewardedVideoListenerExtend) listener).onAdRewarded(getPreEcpm());
                } else {
                    ((FAdsRewardedVideoListenerExtend) listener).onAdRewarded(EcpmUtil.parsePreEcpm(showEcpm.getPreEcpm()));
                }
            }
        }
    }

    @Override
    public void onRewardedAdShowFail(@NonNull AdError adError) {
        // The event carries the third-party SDK's message and code, while the listener receives
        // the AdError's own message.
        FAdsEventFail.track(getAdType(),scene,placementId,getContextClassName(),getNetworkPlatformId(),
                adError.thirdSdkErrorMessage,adError.thirdSdkErrorCode + "",getNetworkRitId());
        if (reference != null && reference.get() != null) {
            if (listener != null) {
                listener.onRewardedVideoAdShowFailed(adError.message);
            }
        }
    }

    @Override
    public void onVideoError() {

    }

    @Override
    public void onRewardedAdShow() {
        // The same pre-ecpm value feeds all four reporting calls here; only the impression event
        // gets it divided by 1000.
        Bi.keyEventReport(1, placementId, getPreEcpm());
        FAdsEventImpression.track(getImpressionRevenue(),getAdType(),scene,placementId,getContextClassName(),getNetworkPlatformId());
        FAdsEventInfo.track(mContext,getNetworkPlatformId(),getNetworkRitId(),getPreEcpm());
        FAdsEventInfo1.track(mContext,getNetworkPlatformId(),getNetworkRitId(),getPreEcpm());
        if (reference != null && reference.get() != null) {
            if (listener != null && listener instanceof FAdsRewardedVideoListenerImpl) {
                ((FAdsRewardedVideoListenerImpl) listener).onRewardedVideoAdShowed();
            }
        }
    }

    @Override
    public void onRewardedAdClosed() {
        // Close events take only placement, a fixed label and the ad type, without scene, context
        // class or network id.
        FAdsEventClose.track(placementId,"关闭",getAdType());
        if (reference != null && reference.get() != null) {
            if (listener != null) {
                listener.onRewardedVideoAdClosed();
            }
        }
    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onRewardVideoAdLoad() {
        // Recorded as inventory as soon as the SDK reports a load, before any listener check.
        FAdsEventInventory.track(getAdType(),scene,placementId,getContextClassName(),getNetworkPlatformId());

        if (reference != null && reference.get() != null) {
            if (listener != null && listener instanceof FAdsRewardedVideoListenerImpl) {
                ((FAdsRewardedVideoListenerImpl) listener).onRewardedVideoAvailabilityChanged(true);
            }

            if (listener instanceof FAdsRewardedVideoListenerExtend) {
                // When the SDK has no best ecpm entry, the ad's own pre-ecpm is reported to the
                // listener instead.
                GMAdEcpmInfo ecpmInfo = rewardAd.getBestEcpm();
                if (ecpmInfo == null) {
                    ((FAdsRewardedVideoListenerExtend) listener).onAdLoad(getPreEcpm());
                } else {
                    ((FAdsRewardedVideoListenerExtend) listener).onAdLoad(EcpmUtil.parsePreEcpm(ecpmInfo.getPreEcpm()));
                }
            }
        }
    }

    @Override
    public void onRewardVideoLoadFail(@NonNull AdError adError) {
        // Dumps the SDK's load info list to the log before tracking, so the failure details appear
        // alongside the event.
        printLoadFailAdnInfo();
        FAdsEventFail.track(getAdType(),scene,placementId,getContextClassName(),getNetworkPlatformId(),
                adError.thirdSdkErrorMessage,adError.thirdSdkErrorCode + "",getNetworkRitId());
        if (reference != null && reference.get() != null) {
            if (listener != null) {
                // Load failures reach the listener through the same show-failed method that
                // onRewardedAdShowFail uses.
                listener.onRewardedVideoAdShowFailed(adError.message);
            }
        }
    }

    @Override
    public void onRewardVideoCached() {

    }

    @Override
    public void onSkippedVideo() {

    }

    /**
     * Debug dump of bidding, best-cached and cache-pool ecpm entries; an empty PreEcpm is logged as
     * 0, a non-numeric one throws.
     */
    public void printLoadAdInfo() {
        if (rewardAd == null) {
            return;
        }
        //检测多阶上报，所有参与检测的驱动方的填充信息
        List<GMAdEcpmInfo> allList = rewardAd.getMultiBiddingEcpm();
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
        GMAdEcpmInfo bestEcpm = rewardAd.getBestEcpm();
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
        List<GMAdEcpmInfo> lists = rewardAd.getCacheList();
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
        if (rewardAd == null) {
            return;
        }
        //获取广告加载失败时缓存的eCpm的list中的详情
        AdLogUtils.log("anythink_network", "error detail: " + rewardAd.getAdLoadInfoList());
    }

    /**
     * Logs platform names, rit id and parsed pre-ecpm of the shown ad, and returns silently when
     * the ad or its show info is missing.
     */
    public void printShowAdInfo() {
        if (rewardAd == null) {
            return;
        }
        GMAdEcpmInfo showEcpm = rewardAd.getShowEcpm();
        if (showEcpm == null) {
            return;
        }

        AdLogUtils.log("anythink_network", "展示的广告信息 ：adNetworkPlatformName: "
                + showEcpm.getAdNetworkPlatformName() + "   CustomAdNetworkPlatformName: "
                + showEcpm.getCustomAdNetworkPlatformName() + "   adNetworkRitId: " + showEcpm.getAdNetworkRitId() +
                "   preEcpm: " + EcpmUtil.parsePreEcpm(showEcpm.getPreEcpm()));

    }
}
