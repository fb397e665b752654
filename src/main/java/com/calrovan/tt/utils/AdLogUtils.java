package com.calrovan.tt.utils;

import android.util.Log;

public abstract class AdLogUtils {
    /**
     * Logging stays off until setEnabled(true); while it is off, logError drops messages.
     */
    private static boolean enabled = false;

    public AdLogUtils() {
    }

    public static void logError(String type, String errorMsg) {
        if (enabled) {
            Log.e(type, errorMsg);
        }

    }

    public static void setEnabled(boolean enabled) {
        AdLogUtils.enabled = enabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
