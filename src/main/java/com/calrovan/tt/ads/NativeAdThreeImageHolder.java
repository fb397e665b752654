/*
 * Adds three image slots to the shared native ad view references.
 */
package com.calrovan.tt.ads;

import android.widget.ImageView;

final class NativeAdThreeImageHolder extends NativeAdViewHolder {
    ImageView image1;
    ImageView image2;
    ImageView image3;
}
