// Stand-in for com.bytedance.msdk.api.v2.GMAdConfig (GroMore SDK): the init options, kept but not used.
package com.bytedance.msdk.api.v2;

public class GMAdConfig {
    /**
     * Each setter here ignores its value, unlike GroMore's builder, which keeps them for
     * initialize.
     */
    public static class Builder {
        public Builder setAppId(String appId) { return this; }
        public Builder setAppName(String appName) { return this; }
        public Builder setDebug(boolean debug) { return this; }
        public Builder setPublisherDid(String did) { return this; }
        public Builder setOpenAdnTest(boolean test) { return this; }
        public Builder setConfigUserInfoForSegment(GMConfigUserInfoForSegment info) { return this; }
        public Builder setPangleOption(GMPangleOption option) { return this; }
        public Builder setPrivacyConfig(GMPrivacyConfig config) { return this; }
        public GMAdConfig build() { return new GMAdConfig(); }
    }
}
