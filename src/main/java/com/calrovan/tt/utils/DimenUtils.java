package com.calrovan.tt.utils;

import android.content.Context;

public abstract class DimenUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 rounds to nearest for positive dp; for example, 10 dp at density 2.75 gives
        // 27.5, which becomes 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕宽度（dp）
     */
    public static float getScreenWidthDp(Context context) {
        // For example, 1080 px at density 3.0 gives 360 dp.
        return getScreenWidth(context) / context.getResources().getDisplayMetrics().density;
    }
}
