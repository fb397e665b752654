// Stand-in for com.bytedance.msdk.api.v2.GMAdDislike (GroMore SDK): the dislike dialog; showing it
// picks the first reason at once.
package com.bytedance.msdk.api.v2;

public class GMAdDislike {
    private GMDislikeCallback callback;

    public void setDislikeCallback(GMDislikeCallback callback) {
        this.callback = callback;
    }

    /**
     * Picks a reason at once here without showing anything; the real SDK lets the user choose.
     */
    public void showDislikeDialog() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onShow();
                callback.onSelected(0, "not interested");
            }
        });
    }
}
