/*
 * Binds a loading section rooted at a ConstraintLayout. bind looks up four child views by id in
 * order and stops at the first missing one with a NullPointerException naming it. Otherwise it
 * builds the binding, which exposes the Lottie animation view as a public field.
 */
package com.brideno.jibu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brideno.jibu.StringDecryptor;

public final class ReceiveDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the view with id 2131230813, the first one bind checks.
   */
  @NonNull
  public final LottieAnimationView animation;

  private ReceiveDialogLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull ConstraintLayout iconContainer,
      @NonNull AppCompatTextView message, @NonNull AppCompatImageView messageIcon) {
    this.rootView = rootView;
    this.animation = animation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveDialogLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    // Example: when the views for 2131230813 and 2131231745 exist but 2131231746 does not, the
    // break leaves id at 2131231746. The thrown message names that resource, and 2131232624 is
    // never searched.
    missingId: {
      id = 2131230813;
      LottieAnimationView animation = rootView.findViewById(id);
      if (animation == null) {
        break missingId;
      }

      id = 2131231745;
      ConstraintLayout iconContainer = rootView.findViewById(id);
      if (iconContainer == null) {
        break missingId;
      }

      id = 2131231746;
      AppCompatTextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = 2131232624;
      AppCompatImageView messageIcon = rootView.findViewById(id);
      if (messageIcon == null) {
        break missingId;
      }

      return new ReceiveDialogLoadingBinding((ConstraintLayout) rootView, animation, iconContainer,
          message, messageIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("fVlDQ1kBZxBCVUFFBvFlVBBGWSoYIUdZRFhvJho7EA==").concat(missingId));
  }
}
