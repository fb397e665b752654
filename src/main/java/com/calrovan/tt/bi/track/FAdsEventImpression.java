package com.calrovan.tt.bi.track;

/**
 * 广告展示，带单次展示收益
 */
public final class FAdsEventImpression {
    /**
     * A NaN or infinite revenue makes put throw, so the event goes out without properties.
     */
    public static void track(double revenue, String type, String scene, String id, String page, String platformId) {
        FAdsTrack.report("ad_impression", "revenue", revenue, "type", type, "scene", scene, "id", id,
                "page", page, "platform_id", platformId);
    }
}
