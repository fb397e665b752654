/*
 * Receives the load and display callbacks for one banner ad, reports each event to the tracking
 * classes, and passes it on to the app's banner listener. It implements both the load-callback and
 * ad-listener interfaces, so one instance follows the ad through load, show, click and close. On
 * load it empties the container and adds the ad's banner view. On load failure it empties the
 * container again. Tracking always runs, but listener calls and view changes happen only while the
 * weakly held context still resolves.
 */
package com.calrovan.tt.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.mdid.iidentifier.ui.Bi;
import com.calrovan.tt.bi.track.FAdsEventClick;
import com.calrovan.tt.bi.track.FAdsEventClose;
import com.calrovan.tt.bi.track.FAdsEventFail;
import com.calrovan.tt.bi.track.FAdsEventImpression;
import com.calrovan.tt.bi.track.FAdsEventInfo;
import com.calrovan.tt.bi.track.FAdsEventInfo1;
import com.calrovan.tt.bi.track.FAdsEventInventory;
import com.calrovan.tt.ui.FAdsBannerListener;
import com.calrovan.tt.ui.FAdsBannerListenerImpl;
import com.calrovan.tt.utils.AdLogUtils;

import java.lang.ref.WeakReference;

public final class BannerAdAdapter implements GMBannerAdListener, GMBannerAdLoadCallback {

    /**
     * Every listener guard tests this reference, so a null context passed to the constructor
     * leaves it empty and blocks all listener callbacks and view changes.
     */
    WeakReference<Context> contextRef;
    FAdsBannerListener listener;
    String scene;
    GMBannerAd bannerAd;

    RelativeLayout container;
    String placementId;
    /**
     * Strong reference used for the context class name in tracking and for the info events.
     */
    Context context;


    public BannerAdAdapter(
            Context context,
            FAdsBannerListener listener,
            GMBannerAd bannerAd,
            RelativeLayout container,
            String placementId,
            String scene) {

        this.context = context;
        this.contextRef = new WeakReference<>(context);
        this.listener = listener;
        this.placementId = placementId;
        this.scene = scene;
        this.bannerAd = bannerAd;
        this.container = container;
    }


    private String getContextClassName() {
        if (context == null) {
            return "";
        }
        return context.getClass().getName();
    }

    /**
     * Ids are turned into strings by concatenation, and an empty string is used when there is no
     * ad, so the tracking calls always get a non-null value.
     */
    private String getPlatformId() {
        if (bannerAd == null) {
            return "";
        }
        return "" + bannerAd.getAdNetworkPlatformId();
    }

    private String getRitId() {
        if (bannerAd == null) {
            return "";
        }
        return "" + bannerAd.getAdNetworkRitId();
    }

    /**
     * Divides the SDK's pre-ECPM string by 100, so "1250" gives 12.5. It returns 0 when there is
     * no ad or the string is empty. A non-numeric string makes parseDouble throw
     * NumberFormatException.
     */
    private double getEcpm() {
        if (bannerAd == null) {
            return 0;
        }
        if (TextUtils.isEmpty(bannerAd.getPreEcpm())) {
            return 0;
        }

        return Double.parseDouble(bannerAd.getPreEcpm()) / 100.0;
    }

    @Override
    public final void onAdShow() {
        // The ECPM is parsed once and reused. The impression is tracked with ecpm / 1000 as
        // per-impression revenue, so 12.5 becomes 0.0125.
        double ecpm = getEcpm();
        Bi.keyEventReport(1, placementId, ecpm);
        //BI
        FAdsEventImpression.track(ecpm / 1000.0, "banner", scene, placementId, getContextClassName(), getPlatformId());
        FAdsEventInfo.track(context, getPlatformId(), getRitId(), ecpm);
        FAdsEventInfo1.track(context, getPlatformId(), getRitId(), ecpm);

        // The listener's ready callback fires when the ad is shown, not when it loads.
        if (contextRef != null && contextRef.get() != null) {
            if (listener != null) {
                listener.onAdReady();
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        FAdsEventInventory.track("banner", scene, placementId, getContextClassName(), getPlatformId());
        if (contextRef != null && contextRef.get() != null) {
            // Only the FAdsBannerListenerImpl implementation is told about the load; other
            // FAdsBannerListener implementations get nothing here.
            if (listener != null && listener instanceof FAdsBannerListenerImpl) {
                ((FAdsBannerListenerImpl) listener).onAdLoad();

            }
            // Clearing before adding keeps only the newest banner view in the container, so
            // repeated loads do not stack views.
            removeBannerViews();
            if (bannerAd != null) {
                View view = bannerAd.getBannerView();
                if (view != null && container != null) {
                    container.addView(view);
                }
            }

        }
    }

    @Override
    public final void onAdFailedToLoad(@NonNull AdError adError) {
        if (bannerAd != null) {
            // Logs the SDK's per-network load details before reporting the failure.
            AdLogUtils.log("anythink_network", "error detail: " + bannerAd.getAdLoadInfoList());
        }
        FAdsEventFail.track("banner", scene, placementId, getContextClassName(), getPlatformId(), adError.thirdSdkErrorMessage, "" + adError.thirdSdkErrorCode, getRitId());
        if (contextRef != null && contextRef.get() != null) {
            if (listener != null) {
                // The container is cleared only when a listener is set and the context is alive,
                // and this happens before the listener hears the error message.
                removeBannerViews();
                listener.onAdFailed(adError.message);
            }
        }
    }


    @Override
    public final void onAdShowFail(@NonNull AdError adError) {
        // Unlike a load failure, a show failure leaves the container's views in place.
        FAdsEventFail.track("banner", scene, placementId, getContextClassName(), getPlatformId(), adError.thirdSdkErrorMessage, "" + adError.thirdSdkErrorCode, getRitId());
        if (contextRef != null && contextRef.get() != null) {
            if (listener != null) {
                listener.onAdFailed(adError.message);
            }
        }
    }

    @Override
    public final void onAdClicked() {
        FAdsEventClick.track("banner", scene, placementId, getContextClassName(), getPlatformId());
        if (contextRef != null && contextRef.get() != null) {
            if (listener != null) {
                listener.onAdClicked();
            }
        }
    }

    @Override
    public final void onAdOpened() {

    }

    @Override
    public final void onAdLeftApplication() {

    }

    @Override
    public final void onAdClosed() {
        // The close event carries a fixed label string and the banner type, with no scene or
        // platform details.
        FAdsEventClose.track(placementId, "关闭", "banner");
        if (contextRef != null && contextRef.get() != null) {
            if (listener != null) {
                if (listener instanceof FAdsBannerListenerImpl) {
                    ((FAdsBannerListenerImpl) listener).onAdClose();
                }
            }
        }
    }

    private void removeBannerViews() {
        if (container != null) {
            container.removeAllViews();
        }

    }
}
