package com.calrovan.tt.bi.track;

/**
 * 广告失败：本地拦截（网络、开关、配置）或三方SDK返回的错误
 */
public final class FAdsEventFail {
    public static void track(String type, String scene, String id, String page, String platformId, String msg, String code) {
        // The short form still sends rit_id, set empty.
        track(type, scene, id, page, platformId, msg, code, "");
    }

    public static void track(String type, String scene, String id, String page, String platformId, String msg, String code, String ritId) {
        FAdsTrack.report("ad_fail", "type", type, "scene", scene, "id", id, "page", page,
                "platform_id", platformId, "msg", msg, "code", code, "rit_id", ritId);
    }
}
