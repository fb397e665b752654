package com.calrovan.tt.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public abstract class NetworkUtil {

    /**
     * 当前是否有可用网络
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        NetworkInfo info = manager.getActiveNetworkInfo();
        // This reports only that the active network says it is connected, not that it reaches the
        // internet.
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected(Context context) {
        // The same check under a second name.
        return isConnected(context);
    }
}
