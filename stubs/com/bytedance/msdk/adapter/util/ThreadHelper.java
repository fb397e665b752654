// Stand-in for com.bytedance.msdk.adapter.util.ThreadHelper (GroMore SDK): runs a task on the main
// thread, at once when already there.
package com.bytedance.msdk.adapter.util;

import android.os.Handler;
import android.os.Looper;

public final class ThreadHelper {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadHelper() {
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else MAIN.post(runnable);
    }
}
