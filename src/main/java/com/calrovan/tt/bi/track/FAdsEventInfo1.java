package com.calrovan.tt.bi.track;

import android.content.Context;

/**
 * 展示广告的平台、代码位与ecpm
 */
public final class FAdsEventInfo1 {
    public static void track(Context context, String platformId, String ritId, double ecpm) {
        // Same payload as FAdsEventInfo, sent under ad_info1.
        FAdsTrack.report("ad_info1", "page", context == null ? "" : context.getClass().getName(),
                "platform_id", platformId, "rit_id", ritId, "ecpm", ecpm);
    }
}
