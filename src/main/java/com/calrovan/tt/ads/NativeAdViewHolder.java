package com.calrovan.tt.ads;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shared view references for native ad layouts; the subclasses add the image views.
 */
abstract class NativeAdViewHolder {
    LinearLayout adContainer;
    ImageView closeImage;

    TextView versionText;
    TextView developerText;
    TextView appNameText;
    TextView privacyText;
    TextView downloadText;
    TextView permissionText;

    ImageView iconImage;
    TextView titleText;
    TextView descText;
    TextView sourceText;
    Button ctaButton;
    TextView actionText;
}
