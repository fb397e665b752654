// Stand-in for com.bytedance.sdk.openadsdk.TTAdSdk (Pangle SDK, not served): init succeeds on the main thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    private static boolean initSuccess;

    public interface InitCallback {
        void success();
        void fail(int code, String msg);
    }

    /**
     * This always succeeds and ignores the context and config, while Pangle can report fail.
     */
    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initSuccess = true;
            if (callback != null) callback.success();
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }
}
