// Stand-in for the maker's backend SDK (com.up.una): start-up check and login, answered in process by Backend.
package com.up.una;

import android.content.Context;

import java.util.Map;

public class RxInit {
    private final Context context;

    private RxInit(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static RxInit with(Context context) {
        return new RxInit(context);
    }

    public RxInit setMultiProcess(boolean multiProcess) { return this; }

    public RxInit setPrivacy(boolean privacy) { return this; }

    public RxInit setLog(boolean log) { return this; }

    public RxInit setDebug(boolean debug) { return this; }

    public RxInit setChannel(String channel) {
        Backend.setChannel(context, channel);
        return this;
    }

    public RxInit setForceLogin(boolean forceLogin) { return this; }

    public RxInit setLoginParams(Map<String, ?> params) { return this; }

    public void check(RxCallback callback) {
        Backend.post(() -> callback.success(Backend.channel(context)));
    }

    public <T> void init(RxModelCallback<T> callback, Class<T> clazz) {
        Backend.post(() -> Backend.answer(context, "", null, clazz, clazz, callback::success, callback::failed));
    }
}
