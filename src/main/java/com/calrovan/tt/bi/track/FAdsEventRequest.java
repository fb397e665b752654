package com.calrovan.tt.bi.track;

/**
 * 广告请求
 */
public final class FAdsEventRequest {
    public static void track(String type, String scene, String id, String page, boolean preload, String platformId, String msg) {
        // preload is stored as a JSON boolean.
        FAdsTrack.report("ad_request", "type", type, "scene", scene, "id", id, "page", page,
                "preload", preload, "platform_id", platformId, "msg", msg);
    }
}
