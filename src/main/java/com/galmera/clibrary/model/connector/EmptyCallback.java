/*
 * RxCallback that ignores both outcomes, for calls whose success or failure needs no handling.
 */
package com.galmera.clibrary.model.connector;

import com.up.una.RxCallback;

public final class EmptyCallback implements RxCallback {

    EmptyCallback() {
    }

    @Override
    public void success(String data) {

    }

    @Override
    public void failed(String code, String message) {

    }
}
