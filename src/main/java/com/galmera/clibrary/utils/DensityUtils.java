/*
 * Converts dp and sp values to whole pixels using the display metrics of the given context's
 * resources. Adding 0.5 before the int cast rounds positive results to the nearest pixel: for
 * example, density 2.75 and 10 dp give 27.5 + 0.5 = 28.0, which becomes 28 px.
 */
package com.galmera.clibrary.utils;

import android.content.Context;
import android.content.res.Resources;

import com.galmera.clibrary.StringDecoder;

public abstract class DensityUtils {

    public static int dp2px(Context context, int dpVal) {
        return (int) (getDensity(context) * dpVal + 0.5);
    }

    public static int sp2px(Context context, int spVal) {
        return (int) (getScaledDensity(context) * spVal + 0.5);
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * scaledDensity includes the user's font scale, so sp sizes follow the system text size
     * setting while dp sizes do not.
     */
    public static float getScaledDensity(Context context) {
        return context.getResources().getDisplayMetrics().scaledDensity;
    }

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        Resources system = Resources.getSystem();
        float density = system.getDisplayMetrics().density;
    }
}
