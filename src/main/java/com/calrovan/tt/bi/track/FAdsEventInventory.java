package com.calrovan.tt.bi.track;

/**
 * 广告填充（加载成功）
 */
public final class FAdsEventInventory {
    public static void track(String type, String scene, String id, String page, String platformId) {
        // Same fields as the click event, sent under ad_inventory.
        FAdsTrack.report("ad_inventory", "type", type, "scene", scene, "id", id, "page", page, "platform_id", platformId);
    }
}
