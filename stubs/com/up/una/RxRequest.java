// Stand-in for the maker's backend SDK (com.up.una): one backend request, answered in process by Backend.
package com.up.una;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.up.una.net.KeyModel;

import java.util.List;

public class RxRequest {
    private final Context context;
    private String action = "";
    private KeyModel keyModel = new KeyModel();

    private RxRequest(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static RxRequest with(Context context) {
        return new RxRequest(context);
    }

    public RxRequest setAction(String action) {
        this.action = action;
        return this;
    }

    public RxRequest setKeyModel(KeyModel keyModel) {
        this.keyModel = keyModel;
        return this;
    }

    public <T> void request(RxModelCallback<T> callback, Class<T> clazz) {
        Backend.post(() -> Backend.answer(context, action, keyModel, clazz, clazz, callback::success, callback::failed));
    }

    @SuppressWarnings("unchecked")
    public <T> void request(RxListCallback<T> callback, Class<T> clazz) {
        Backend.post(() -> Backend.answer(context, action, keyModel, clazz, TypeToken.getParameterized(List.class, clazz).getType(),
                data -> callback.success((List<T>) data), callback::failed));
    }

    public void request(RxCallback callback) {
        Backend.post(() -> Backend.answer(context, action, keyModel, null, String.class,
                data -> callback.success((String) data), e -> callback.failed(e.getCode(), e.getError())));
    }
}
