/*
 * Binds the activity_splash layout: bind finds eight views in a fixed order, including a
 * DrawableHorizontalButton and a LottieAnimationView, and builds the binding around the
 * ConstraintLayout root. Only adContainer, contentLayout, seekBar and hintText become fields;
 * skipButton, defaultImageView, loadingProgress and loadingView must exist but are not kept. The
 * first missing view stops bind with a NullPointerException naming its id.
 */
package com.brideno.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brideno.jibu.R;
import com.brideno.jibu.StringDecryptor;
import com.brideno.jibu.widget.DrawableHorizontalButton;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final AppCompatSeekBar seekBar;

  /**
   * Parameters follow bind's lookup order; the four unexposed views are dropped once the lookups
   * have shown they exist.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull DrawableHorizontalButton skipButton,
      @NonNull LottieAnimationView defaultImageView, @NonNull ConstraintLayout contentLayout,
      @NonNull FrameLayout loadingProgress, @NonNull ConstraintLayout loadingView,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.contentLayout = contentLayout;
    this.hintText = hintText;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the root afterwards means bind receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Holds the most recent id tried, so after a break the message names the first view that was
    // not found.
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.skip_button;
      // findViewById is generic, so the result is assigned straight to the custom button type; if
      // the view with this id has another type, the assignment throws ClassCastException instead
      // of taking the missing-id path.
      DrawableHorizontalButton skipButton = rootView.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.default_image_view;
      // The same typed assignment applies here: the view must be a LottieAnimationView or a
      // subclass of it.
      LottieAnimationView defaultImageView = rootView.findViewById(id);
      if (defaultImageView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      FrameLayout loadingProgress = rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ConstraintLayout loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // seek_bar must resolve to an AppCompatSeekBar or a subclass for the same reason.
      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root is cast to ConstraintLayout only at
      // this point.
      return new ActivitySplashBinding((ConstraintLayout) rootView, adContainer, skipButton,
          defaultImageView, contentLayout, loadingProgress, loadingView, seekBar, hintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the full resource name of the missing id.
    throw new NullPointerException(StringDecryptor.decrypt("fVlDQ1kBZxBCVUFFBvFlVBBGWSoYIUdZRFhvJho7EA==").concat(missingId));
  }
}
