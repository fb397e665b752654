/*
 * Adds an ImageView field, image, to the native ad view holder.
 */
package com.calrovan.tt.ads;

import android.widget.ImageView;

final class ImageAdHolder extends NativeAdViewHolder {
    ImageView image;
}
