// Stand-in for com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback (GroMore SDK).
package com.bytedance.msdk.api.v2.ad.reward;

import com.bytedance.msdk.api.AdError;

public interface GMRewardedAdLoadCallback {
    void onRewardVideoAdLoad();
    void onRewardVideoCached();
    void onRewardVideoLoadFail(AdError adError);
}
