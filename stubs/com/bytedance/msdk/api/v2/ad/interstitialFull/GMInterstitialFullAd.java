// Stand-in for com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd (GroMore SDK): a
// load succeeds on the main thread; a show covers the activity with a labelled view, reports shown,
// the video's end, and after a moment closed.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd extends GMBaseAd {
    private GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Activity activity, String unitId) {
        super(activity, unitId);
    }

    public void loadAd(GMAdSlotInterstitialFull slot, GMInterstitialFullAdLoadCallback callback) {
        // Loads always succeed here, unlike the real SDK, which can report a failed load.
        post(() -> {
            ready = true;
            callback.onInterstitialFullCached();
            callback.onInterstitialFullAdLoad();
        });
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        final GMInterstitialFullAdListener l = listener;
        ready = false;
        showOver(activity, "interstitial");
        post(() -> {
            if (l == null) return;
            l.onInterstitialFullShow();
            l.onVideoComplete();
        });
        postDelayed(() -> {
            hideShown();
            if (l != null) l.onInterstitialFullClosed();
        });
    }
}
