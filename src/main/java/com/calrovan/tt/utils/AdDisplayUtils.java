/*
 * Adds a tip overlay to the current top activity when that activity's class comes from outside the
 * app's own package. The activity is taken from TopActivityHolder at call time, so nothing appears
 * if no activity is held or it has been collected.
 */
package com.calrovan.tt.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.calrovan.tt.R;

public final class AdDisplayUtils {

    private static AdDisplayUtils instance = null;

    private AdDisplayUtils() {
    }

    public static AdDisplayUtils getInstance() {
        if (instance == null) instance = new AdDisplayUtils();
        return instance;
    }


    /**
     * Called when an interstitial or full-screen video is shown, before showTip; this copy keeps no
     * display state, so there is nothing to reset.
     */
    public static void onAdShown() {
    }

    /**
     * 展示来源提示
     * @param isShow 是否展示
     */
    public static void showTip(boolean isShow) {
        // Returns early when isShow is false, no activity is held, or the activity belongs to this
        // app.
        if (!isShow) return;
        Activity activity = TopActivityHolder.getInstance().getActivity();
        if (activity == null) return;
        // The test is a substring match, so com.example.app.MainActivity in package
        // com.example.app is skipped, while an activity class from another package gets the tip.
        String activityClassName = activity.getClass().getName();
        String packageName = activity.getPackageName();
        // 包含包名为非三方，不处理
        if (activityClassName.contains(packageName)) return;
        try {
            View tipView = LayoutInflater.from(activity).inflate(R.layout.tip_toast, null);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so the tip sits 200 px below the top of the content area,
            // whatever the screen density.
            params.setMargins(0, 200, 0, 0);
            tipView.setLayoutParams(params);
            // The content view is read as a FrameLayout; a different view type throws, and the
            // catch below swallows it.
            FrameLayout content = activity.getWindow().getDecorView().getRootView().findViewById(android.R.id.content);
            // Each call adds a new view and nothing here removes it, so repeated calls stack tips
            // on the same screen.
            content.addView(tipView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
