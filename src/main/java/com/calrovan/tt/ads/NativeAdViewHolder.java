/*
 * Groups the view references shared by native ad layouts: app info row, dislike button, app detail
 * texts, icon, title, description, source and call-to-action button; subclasses add image slots.
 */
package com.calrovan.tt.ads;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

abstract class NativeAdViewHolder {
    LinearLayout appInfo;
    ImageView dislike;

    TextView versionName;
    TextView authorName;
    TextView appName;
    TextView privacyAgreement;
    TextView packageSize;
    TextView permissionsUrl;

    ImageView icon;
    TextView title;
    TextView description;
    TextView source;
    Button creativeButton;
    TextView permissionsContent;
}
