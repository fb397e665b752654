// Stand-in for com.bytedance.msdk.api.v2.GMMediationAdSdk (GroMore mediation SDK, not served):
// initialize marks the mediation config as loaded and tells the registered callbacks on the main thread.
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class GMMediationAdSdk {
    private static final List<GMSettingConfigCallback> callbacks = new ArrayList<>();
    private static boolean loaded;

    /**
     * Loaded at once here; GroMore fetches this config from its server.
     */
    public static void initialize(Context context, GMAdConfig config) {
        loaded = true;
        for (GMSettingConfigCallback callback : new ArrayList<>(callbacks)) notifyLoaded(callback);
    }

    public static boolean configLoadSuccess() {
        return loaded;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        if (callback == null) return;
        callbacks.add(callback);
        if (loaded) notifyLoaded(callback);
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        callbacks.remove(callback);
    }

    private static void notifyLoaded(GMSettingConfigCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callbacks.remove(callback)) callback.configLoad();
        });
    }

    /**
     * This and the next setter are empty; GroMore applies them.
     */
    public static void updatePrivacyConfig(GMPrivacyConfig config) {
    }

    public static void setUserInfoForSegment(GMConfigUserInfoForSegment info) {
    }
}
