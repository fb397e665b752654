/*
 * Process-wide holder, created lazily, for a weak reference to an activity. activityRef is public
 * and assigned directly, and being weak it does not keep the activity alive.
 */
package com.calrovan.tt.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class TopActivityHolder {

    private static TopActivityHolder instance;

    public WeakReference<Activity> activityRef = new WeakReference<>(null);


    public static TopActivityHolder getInstance() {
        if (instance == null)
            instance = new TopActivityHolder();
        return instance;
    }

    /**
     * Returns null when the reference is null, was never set, or its activity has been
     * garbage-collected.
     */
    public final Activity getActivity() {
        if (activityRef == null)
            return null;
        if (activityRef.get() == null)
            return null;
        return activityRef.get();
    }
}
