// Stand-in for NewbieGuide (com.app.hubert.guide, not served by Maven Central), under the shrunk names the code calls.
// Screen helper: a(context, dp) converts dp to pixels.
package com.app.hubert.guide.c;

import android.content.Context;

public class b {
    public static int a(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
