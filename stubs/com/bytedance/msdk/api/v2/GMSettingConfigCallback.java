// Stand-in for com.bytedance.msdk.api.v2.GMSettingConfigCallback (GroMore SDK).
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
