package com.calrovan.tt.bi.track;

/**
 * 广告点击
 */
public final class FAdsEventClick {
    /**
     * Reported as ad_click, with each value under the name written before it.
     */
    public static void track(String type, String scene, String id, String page, String platformId) {
        FAdsTrack.report("ad_click", "type", type, "scene", scene, "id", id, "page", page, "platform_id", platformId);
    }
}
