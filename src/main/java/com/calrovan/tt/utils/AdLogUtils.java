package com.calrovan.tt.utils;

import android.util.Log;

public abstract class AdLogUtils {
    /**
     * Logging stays off until setDebug(true); while it is off, log drops messages.
     */
    private static boolean enabled = false;

    public AdLogUtils() {
    }

    public static void log(String type, String errorMsg) {
        if (enabled) {
            Log.e(type, errorMsg);
        }

    }

    public static void setDebug(boolean enabled) {
        AdLogUtils.enabled = enabled;
    }

    public static boolean isDebug() {
        return enabled;
    }
}
