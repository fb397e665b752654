/*
 * Callbacks for an ad that is ready, failed with a reason, or clicked; show itself calls
 * onAdFailed for network and switch failures.
 */
package com.calrovan.tt.ui;

public interface FAdsNativeListener {
    public void onAdReady();
    public void onAdFailed(String reason);
    public void onAdClicked();
}
