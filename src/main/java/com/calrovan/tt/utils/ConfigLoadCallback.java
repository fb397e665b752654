/*
 * Mediation-SDK callback for a loaded config; its only action is a log line, which AdLogUtils
 * prints only in debug mode.
 */
package com.calrovan.tt.utils;

import com.bytedance.msdk.api.v2.GMSettingConfigCallback;

public final class ConfigLoadCallback implements GMSettingConfigCallback {
    @Override
    public final void configLoad() {
        AdLogUtils.log("anythink_network", "M聚合初始化成功");
    }
}
