package com.calrovan.tt.utils;

import android.util.Log;

public abstract class AdLogUtils {
    /**
     * Logging stays off until setDebug(true); while it is off, log drops messages.
     */
    private static boolean enabled = false;

    public AdLogUtils() {
    }

    public static void log(String tag, String msg) {
        if (enabled) {
            Log.e(tag, msg);
        }

    }

    public static void setDebug(boolean enabled) {
        AdLogUtils.enabled = enabled;
    }

    public static boolean isDebug() {
        return enabled;
    }
}
