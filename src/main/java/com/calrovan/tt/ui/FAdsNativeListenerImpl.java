/*
 * Abstract listener that redeclares the three FAdsNativeListener callbacks and adds onAdLoad and
 * onAdClose for subclasses to implement.
 */
package com.calrovan.tt.ui;

public abstract class FAdsNativeListenerImpl implements FAdsNativeListener {
    @Override
    public abstract void onAdReady();

    public abstract void onAdLoad();

    @Override
    public abstract void onAdFailed(String reason);

    @Override
    public abstract void onAdClicked();

    public abstract void onAdClose();
}
