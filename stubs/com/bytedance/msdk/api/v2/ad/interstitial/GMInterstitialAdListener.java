// Stand-in for com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener (GroMore SDK).
package com.bytedance.msdk.api.v2.ad.interstitial;

import com.bytedance.msdk.api.AdError;

public interface GMInterstitialAdListener {
    void onInterstitialShow();
    void onInterstitialShowFail(AdError adError);
    void onInterstitialAdClick();
    void onInterstitialClosed();
    void onAdOpened();
    void onAdLeftApplication();
}
