// Stand-in for com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment (GroMore SDK): user segment info.
package com.bytedance.msdk.api.v2;

import java.util.Map;

public class GMConfigUserInfoForSegment {
    private String channel;
    private String subChannel;
    private Map<String, String> customInfos;

    public void setChannel(String channel) { this.channel = channel; }
    public void setSubChannel(String subChannel) { this.subChannel = subChannel; }
    public void setCustomInfos(Map<String, String> customInfos) { this.customInfos = customInfos; }
}
