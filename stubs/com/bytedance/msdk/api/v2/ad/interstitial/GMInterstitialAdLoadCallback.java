// Stand-in for com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback (GroMore SDK).
package com.bytedance.msdk.api.v2.ad.interstitial;

import com.bytedance.msdk.api.AdError;

public interface GMInterstitialAdLoadCallback {
    void onInterstitialLoad();
    void onInterstitialLoadFail(AdError adError);
}
