// Stand-in for com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener (GroMore SDK).
package com.bytedance.msdk.api.v2.ad.nativeAd;

public interface GMNativeAdListener {
    void onAdClick();
    void onAdShow();
}
