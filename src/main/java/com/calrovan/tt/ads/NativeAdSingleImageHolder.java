/*
 * Adds one image slot to the shared native ad view references.
 */
package com.calrovan.tt.ads;

import android.widget.ImageView;

final class NativeAdSingleImageHolder extends NativeAdViewHolder {
    ImageView image;
}
