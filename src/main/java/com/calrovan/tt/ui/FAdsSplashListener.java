/*
 * Callback contract for splash results: a failure with a reason text, or the ad closing.
 */
package com.calrovan.tt.ui;

public interface FAdsSplashListener {
    void onSplashAdFailed(String message);
    void onSplashAdClosed();
}
