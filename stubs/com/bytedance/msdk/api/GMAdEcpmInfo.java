// Stand-in for com.bytedance.msdk.api.GMAdEcpmInfo (GroMore SDK): price info of one ad network fill.
package com.bytedance.msdk.api;

public class GMAdEcpmInfo {
    /**
     * Fixed values here; the real SDK reports the filled network, unit and price.
     */
    public int getAdNetworkPlatformId() { return 1; }
    public String getAdNetworkRitId() { return ""; }
    public int getReqBiddingType() { return 0; }
    public String getPreEcpm() { return ""; }
    public String getLevelTag() { return ""; }
    public String getErrorMsg() { return ""; }
    public String getRequestId() { return ""; }
    public String getAdNetworkPlatformName() { return "stand-in"; }
    public String getCustomAdNetworkPlatformName() { return ""; }
}
