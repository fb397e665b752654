// Stand-in for com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd (GroMore SDK): a load
// succeeds on the main thread with one express native ad.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.Collections;

public class GMUnifiedNativeAd extends GMBaseAd {
    public GMUnifiedNativeAd(Context context, String unitId) {
        super(context, unitId);
    }

    public void loadAd(GMAdSlotNative slot, GMNativeAdLoadCallback callback) {
        // Always exactly one ad here, whatever the slot asks, unlike the real SDK, which can fail
        // or fill fewer.
        post(() -> {
            ready = true;
            callback.onAdLoaded(Collections.singletonList(new GMNativeAd(context, unitId)));
        });
    }
}
