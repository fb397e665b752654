// Stand-in for com.bytedance.msdk.adapter.util.UIUtils (GroMore SDK): screen width in pixels.
package com.bytedance.msdk.adapter.util;

import android.content.Context;

public class UIUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
