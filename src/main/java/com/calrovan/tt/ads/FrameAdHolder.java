/*
 * Adds a FrameLayout field, videoContainer, to the native ad view holder.
 */
package com.calrovan.tt.ads;

import android.widget.FrameLayout;

final class FrameAdHolder extends NativeAdViewHolder {
    FrameLayout videoContainer;
}
