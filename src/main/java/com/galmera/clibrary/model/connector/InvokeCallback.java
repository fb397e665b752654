/*
 * Adapts a no-argument Kotlin function to RxCallback so that it runs once, whichever outcome
 * arrives.
 */
package com.galmera.clibrary.model.connector;

import com.up.una.RxCallback;

import kotlin.jvm.functions.Function0;

/**
 * 适配RXcallBack的扩展
 */
public final class InvokeCallback implements RxCallback {

    /**
     * Runs on success and failure alike; the data, code and message are discarded.
     */
    final Function0 action;

    InvokeCallback(Function0 action) {
        this.action = action;
    }

    @Override
    public void success(String data) {
        action.invoke();
    }

    @Override
    public void failed(String code, String message) {
        action.invoke();
    }
}
