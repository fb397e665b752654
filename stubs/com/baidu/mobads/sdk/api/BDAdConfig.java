// Stand-in for com.baidu.mobads.sdk.api.BDAdConfig (Baidu ad SDK, not served): init does nothing.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    public void init() {
    }

    public static class Builder {
        public Builder setAppsid(String appsid) { return this; }
        public BDAdConfig build(Context context) { return new BDAdConfig(); }
    }
}
