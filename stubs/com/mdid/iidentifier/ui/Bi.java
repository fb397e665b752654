// Stand-in for the private analytics SDK (com.mdid.iidentifier): events are written to the log only.
package com.mdid.iidentifier.ui;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public final class Bi {
    private static final String TAG = "Bi";

    public static void track(BiEventModel<?> model) {
        Log.d(TAG, "track " + model.getEventName() + " " + model.getPropertiesObject());
    }

    public static void track(String name, JSONObject properties) {
        Log.d(TAG, "track " + name + " " + properties);
    }

    public static void keyEventReport(int type) {
        Log.d(TAG, "keyEventReport " + type);
    }

    public static void keyEventReport(int type, String placementId, double ecpm) {
        Log.d(TAG, "keyEventReport " + type + " " + placementId + " " + ecpm);
    }

    public static void keyEventReportNotLimit(Context context, int type) {
        Log.d(TAG, "keyEventReportNotLimit " + type);
    }

    public static void initSubChannel(String subChannel) {
        Log.d(TAG, "subChannel " + subChannel);
    }

    public static void initUserProperty(JSONObject properties) {
        Log.d(TAG, "userProperty " + properties);
    }

    public static class Builder {
        public Builder(Context context) { }
        public Builder setChannel(String channel) { return this; }
        public Builder setLog(boolean log) { return this; }
        public Builder setDebug(boolean debug) { return this; }
        public Builder setDataEye(String dataEyeAppId) { return this; }
        public Builder setMultiProcess(boolean multiProcess) { return this; }
        public void build() { Log.d(TAG, "initialised"); }
    }
}
