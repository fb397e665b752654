// Stand-in for com.bytedance.msdk.api.v2.ad.banner.GMBannerAd (GroMore SDK): a load succeeds on the
// main thread with a labelled banner view; it reports shown once that view is attached.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd extends GMBaseAd {
    private GMBannerAdListener listener;
    private View bannerView;

    public GMBannerAd(Activity activity, String unitId) {
        super(activity, unitId);
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotBanner slot, GMBannerAdLoadCallback callback) {
        // Loads always succeed here, unlike the real SDK, which fetches ads over the network and
        // can report a failure.
        post(() -> {
            ready = true;
            bannerView = label("banner");
            callback.onAdLoaded();
            post(() -> { if (listener != null && bannerView.getParent() != null) listener.onAdShow(); });
        });
    }

    public View getBannerView() {
        return bannerView;
    }
}
