/*
 * Checks that a dialog section has five child views, found by id under the given root in a fixed
 * order. It wraps that root, which must be a ConstraintLayout, in a ViewBinding whose getRoot
 * returns it. The first absent view raises a NullPointerException naming its resource.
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
import com.utils.library.widget.GradientButton;

public final class ReceiveDialogFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ReceiveDialogFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull GradientButton button,
      @NonNull AppCompatImageView icon, @NonNull ConstraintLayout iconContainer,
      @NonNull AppCompatTextView message) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveDialogFailBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    // id is reassigned before each lookup, so at any break it names exactly the view that came
    // back null. findViewById searches the root and all of its descendants.
    missingId: {
      id = 2131230813;
      LottieAnimationView animation = rootView.findViewById(id);
      if (animation == null) {
        break missingId;
      }

      id = 2131230872;
      GradientButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = 2131231110;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = 2131231953;
      ConstraintLayout iconContainer = rootView.findViewById(id);
      if (iconContainer == null) {
        break missingId;
      }

      id = 2131232528;
      AppCompatTextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null. The cast requires the root to be a
      // ConstraintLayout.
      return new ReceiveDialogFailBinding((ConstraintLayout) rootView, animation, button, icon,
          iconContainer, message);
    }
    // getResourceName turns the failing id into its resource name for the message. An id unknown
    // to the resources would instead throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("fVlDQ1kBZxBCVUFFBvFlVBBGWSoYIUdZRFhvJho7EA==").concat(missingId));
  }
}
