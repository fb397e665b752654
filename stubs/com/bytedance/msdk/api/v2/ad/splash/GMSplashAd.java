// Stand-in for com.bytedance.msdk.api.v2.ad.splash.GMSplashAd (GroMore SDK): a load succeeds on the
// main thread; showAd puts a labelled view in the container, reports shown, and after a moment dismissed.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd extends GMBaseAd {
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String unitId) {
        super(activity, unitId);
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotSplash slot, GMSplashAdLoadCallback callback) {
        // Loads always succeed here and never time out, unlike the real SDK.
        post(() -> {
            ready = true;
            callback.onSplashAdLoadSuccess();
        });
    }

    public void showAd(ViewGroup container) {
        final GMSplashAdListener l = listener;
        container.addView(label("splash"), new ViewGroup.LayoutParams(-1, -1));
        post(() -> { if (l != null) l.onAdShow(); });
        postDelayed(() -> { if (l != null) l.onAdDismiss(); });
    }
}
