/*
 * Binds a start section rooted at a ConstraintLayout. bind requires six child views, found by id
 * in a fixed order under the root, and any absent one ends bind with a NullPointerException
 * carrying its resource name. The constructor keeps three of them as public fields: the
 * GradientButton, one image view and one text view.
 */
package com.brideno.jibu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brideno.jibu.StringDecryptor;
import com.utils.library.widget.GradientButton;

public final class ReceiveDialogStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientButton button;

  /**
   * Holds the image view with id 2131231101, not the one with id 2131231110 that bind passes as
   * messageIcon.
   */
  @NonNull
  public final AppCompatImageView icon;

  /**
   * Named label but set from the message parameter, which is the text view with id 2131232528.
   */
  @NonNull
  public final AppCompatTextView label;

  private ReceiveDialogStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientButton button, @NonNull AppCompatImageView firstIcon,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView messageIcon,
      @NonNull ConstraintLayout messageParent, @NonNull AppCompatTextView message) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
    this.label = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveDialogStartBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    // Lookups run top to bottom, so the order decides which id is reported: the first null lookup
    // is the one named in the exception.
    missingId: {
      id = 2131230872;
      GradientButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = 2131231092;
      AppCompatImageView firstIcon = rootView.findViewById(id);
      if (firstIcon == null) {
        break missingId;
      }

      id = 2131231101;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = 2131231110;
      AppCompatImageView messageIcon = rootView.findViewById(id);
      if (messageIcon == null) {
        break missingId;
      }

      id = 2131231953;
      ConstraintLayout messageParent = rootView.findViewById(id);
      if (messageParent == null) {
        break missingId;
      }

      id = 2131232528;
      AppCompatTextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping two of the image views,
      // which share a type, would still compile but would bind the wrong view.
      return new ReceiveDialogStartBinding((ConstraintLayout) rootView, button, firstIcon, icon,
          messageIcon, messageParent, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("fVlDQ1kBZxBCVUFFBvFlVBBGWSoYIUdZRFhvJho7EA==").concat(missingId));
  }
}
