// Stand-in for com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd (GroMore SDK): a load succeeds
// on the main thread; a show covers the activity with a labelled view, reports shown, the video's
// end, and after a moment closed.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

public class GMFullVideoAd extends GMBaseAd {
    private GMFullVideoAdListener listener;

    public GMFullVideoAd(Activity activity, String unitId) {
        super(activity, unitId);
    }

    public void loadAd(GMAdSlotFullVideo slot, GMFullVideoAdLoadCallback callback) {
        // Loads always succeed here, unlike the real SDK, which can report a failed load.
        post(() -> {
            ready = true;
            callback.onFullVideoCached();
            callback.onFullVideoAdLoad();
        });
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    public void showFullAd(Activity activity) {
        final GMFullVideoAdListener l = listener;
        ready = false;
        showOver(activity, "full-screen video");
        post(() -> {
            if (l == null) return;
            l.onFullVideoAdShow();
            l.onVideoComplete();
        });
        postDelayed(() -> {
            hideShown();
            if (l != null) l.onFullVideoAdClosed();
        });
    }
}
