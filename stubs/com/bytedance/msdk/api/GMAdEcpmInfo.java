// Stand-in for com.bytedance.msdk.api.GMAdEcpmInfo (GroMore SDK): price info of one ad network fill.
package com.bytedance.msdk.api;

public class GMAdEcpmInfo {
    private final String ritId;
    private final String preEcpm;

    public GMAdEcpmInfo(String ritId, String preEcpm) {
        this.ritId = ritId;
        this.preEcpm = preEcpm;
    }

    public int getAdNetworkPlatformId() { return 1; }
    public String getAdNetworkRitId() { return ritId; }
    public int getReqBiddingType() { return 0; }
    public String getPreEcpm() { return preEcpm; }
    public String getLevelTag() { return ""; }
    public String getErrorMsg() { return ""; }
    public String getRequestId() { return ""; }
    public String getAdNetworkPlatformName() { return "stand-in"; }
    public String getCustomAdNetworkPlatformName() { return ""; }
}
