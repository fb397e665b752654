package com.custom.permission.utils;

import android.os.SystemClock;

/**
 * isThrottled() is true when it is called again within the interval after a call that passed.
 */
public class Throttle {
    private final long intervalMs;
    private long lastPassed = -1;

    public Throttle(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    public boolean isThrottled() {
        long now = SystemClock.elapsedRealtime();
        // lastPassed is -1 until a call passes, so the first call always passes. A throttled call
        // leaves lastPassed as it is, so the window counts from the last call that passed.
        if (lastPassed >= 0 && now - lastPassed < intervalMs) {
            return true;
        }
        lastPassed = now;
        return false;
    }
}
