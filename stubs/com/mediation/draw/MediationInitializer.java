// Stand-in for com.mediation.draw.MediationInitializer (private content/mediation SDK, not served):
// takes the settings and starts nothing; the feed views of com.mediation.draw.tt work without it.
package com.mediation.draw;

import android.content.Context;

public class MediationInitializer {
    public MediationInitializer(Context context) { }

    public void setLog(boolean log) { }

    public void setDebug(boolean debug) { }

    public void setAppId(String appId) { }

    public void setConfig(String configAppId, String channel, String configFile) { }

    public void init() { }
}
