// Stand-in for com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd (GroMore SDK): a load
// succeeds on the main thread; a show covers the activity with a labelled view, reports shown, and
// after a moment closed.
package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

public class GMInterstitialAd extends GMBaseAd {
    private GMInterstitialAdListener listener;

    public GMInterstitialAd(Activity activity, String unitId) {
        super(activity, unitId);
    }

    public void loadAd(GMAdSlotInterstitial slot, GMInterstitialAdLoadCallback callback) {
        // Loads always succeed here, unlike the real SDK, which can report a failed load.
        post(() -> {
            ready = true;
            callback.onInterstitialLoad();
        });
    }

    public void setAdInterstitialListener(GMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        final GMInterstitialAdListener l = listener;
        ready = false;
        showOver(activity, "interstitial");
        post(() -> { if (l != null) l.onInterstitialShow(); });
        postDelayed(() -> {
            hideShown();
            if (l != null) l.onInterstitialClosed();
        });
    }
}
