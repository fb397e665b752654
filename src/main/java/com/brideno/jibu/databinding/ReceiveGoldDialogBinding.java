/*
 * Gives typed access to a dialog layout whose root is a ConstraintLayout. inflate expands layout
 * resource 2131427683 without attaching it, adds it to the parent when asked, and hands the root
 * to bind. bind looks up nine views by id in a fixed order and throws a NullPointerException
 * naming the first missing one. Otherwise it passes all nine to the constructor, which keeps six
 * of them as public fields.
 */
package com.brideno.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brideno.jibu.StringDecryptor;
import com.utils.library.widget.GradientButton;
import com.utils.library.widget.GradientConstraintLayout;

public final class ReceiveGoldDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final GradientButton button;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * The parameter order differs from the field order, and bind's argument list follows the
   * parameters. So the text view at 2131232529 becomes amount and the one at 2131232536 becomes
   * description.
   */
  private ReceiveGoldDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull GradientButton button,
      @NonNull GradientConstraintLayout content, @NonNull RelativeLayout container,
      @NonNull AppCompatImageView badge, @NonNull AppCompatImageView icon,
      @NonNull ConstraintLayout iconContainer, @NonNull AppCompatTextView amount,
      @NonNull AppCompatTextView description) {
    this.rootView = rootView;
    this.animation = animation;
    this.button = button;
    this.container = container;
    this.icon = icon;
    this.amount = amount;
    this.description = description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveGoldDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveGoldDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the inflated root, not the parent, and bind
    // searches the right tree. The parent, when given, only supplies layout parameters.
    View root = inflater.inflate(2131427683, parent, false);
    // Passing true for attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveGoldDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    // Each step reassigns id before its lookup, so after a break id is the first view that came
    // back null. For example, it is 2131230900 if the animation and button views exist but that
    // view does not.
    missingId: {
      id = 2131230813;
      LottieAnimationView animation = rootView.findViewById(id);
      if (animation == null) {
        break missingId;
      }

      id = 2131230873;
      GradientButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = 2131230900;
      GradientConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = 2131231023;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = 2131231092;
      AppCompatImageView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      // Two image views are required here: 2131231092 is passed as badge, and this one becomes the
      // public icon field.
      id = 2131231101;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = 2131231953;
      ConstraintLayout iconContainer = rootView.findViewById(id);
      if (iconContainer == null) {
        break missingId;
      }

      id = 2131232529;
      AppCompatTextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = 2131232536;
      AppCompatTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      return new ReceiveGoldDialogBinding((ConstraintLayout) rootView, animation, button, content,
          container, badge, icon, iconContainer, amount, description);
    }
    // getResourceName resolves the failing id through the root's resources. The name is appended
    // to the string returned by StringDecryptor.decrypt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("fVlDQ1kBZxBCVUFFBvFlVBBGWSoYIUdZRFhvJho7EA==").concat(missingId));
  }
}
