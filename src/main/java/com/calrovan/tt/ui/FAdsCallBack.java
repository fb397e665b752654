/*
 * Two-outcome callback: onSuccess, or onError with a text reason.
 */
package com.calrovan.tt.ui;

public interface FAdsCallBack {
    void onSuccess();
    void onError(String error);

}
