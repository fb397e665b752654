// Stand-in for com.bytedance.msdk.api.v2.ad.reward.GMRewardAd (GroMore SDK): a load succeeds on the
// main thread; a show covers the activity with a labelled view, reports shown, then the reward and
// the video's end, and after a moment closed.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd extends GMBaseAd {
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String unitId) {
        super(activity, unitId);
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        // Loads always succeed here, unlike the real SDK, which can report a failed load.
        post(() -> {
            ready = true;
            callback.onRewardVideoCached();
            callback.onRewardVideoAdLoad();
        });
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        final GMRewardedAdListener l = listener;
        if (!ready) {
            post(() -> { if (l != null) l.onRewardedAdShowFail(new AdError(-2, "ad not ready")); });
            return;
        }
        ready = false;
        showOver(activity, "rewarded video");
        post(() -> {
            if (l == null) return;
            l.onRewardedAdShow();
            l.onRewardVerify(new RewardItem());
            l.onVideoComplete();
        });
        postDelayed(() -> {
            hideShown();
            if (l != null) l.onRewardedAdClosed();
        });
    }
}
