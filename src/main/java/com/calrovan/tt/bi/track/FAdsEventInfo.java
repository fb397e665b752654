package com.calrovan.tt.bi.track;

import android.content.Context;

/**
 * 展示广告的平台、代码位与ecpm
 */
public final class FAdsEventInfo {
    public static void track(Context context, String platformId, String ritId, double ecpm) {
        // A null context gives an empty page; otherwise the page is the context's class name.
        FAdsTrack.report("ad_info", "page", context == null ? "" : context.getClass().getName(),
                "platform_id", platformId, "rit_id", ritId, "ecpm", ecpm);
    }
}
