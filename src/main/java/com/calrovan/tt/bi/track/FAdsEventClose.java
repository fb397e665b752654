package com.calrovan.tt.bi.track;

/**
 * 广告关闭
 */
public final class FAdsEventClose {
    /**
     * Unlike the other ad events, this one carries no scene, page or platform_id.
     */
    public static void track(String id, String reason, String type) {
        FAdsTrack.report("ad_close", "id", id, "reason", reason, "type", type);
    }
}
