/*
 * Binds a section rooted at a ConstraintLayout holding a Lottie animation, a container, two image
 * views and two text views. bind finds the six views by id in a fixed order and stops with a
 * NullPointerException naming the first missing one. The constructor keeps five of them as public
 * fields, some under shorter names.
 */
package com.brideno.jibu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brideno.jibu.R;
import com.brideno.jibu.StringDecryptor;

public final class ReceiveRedPacketPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Set from the messageIcon parameter, which is the image view at id 2131231896.
   */
  @NonNull
  public final AppCompatImageView icon;

  /**
   * Set from messageText, the text view with id 2131232085.
   */
  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  private ReceiveRedPacketPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView messageIcon, @NonNull AppCompatImageView messageRectangle,
      @NonNull AppCompatTextView messageText, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.animation = animation;
    this.container = container;
    this.icon = messageIcon;
    this.text = messageText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveRedPacketPacketBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      // The search covers only this root and its descendants, so views with the same id in other
      // sections' trees are not found here.
      id = 2131230813;
      LottieAnimationView animation = rootView.findViewById(id);
      if (animation == null) {
        break missingId;
      }

      id = 2131231749;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = 2131231896;
      AppCompatImageView messageIcon = rootView.findViewById(id);
      if (messageIcon == null) {
        break missingId;
      }

      id = 2131231952;
      AppCompatImageView messageRectangle = rootView.findViewById(id);
      if (messageRectangle == null) {
        break missingId;
      }

      id = 2131232085;
      AppCompatTextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      // The title id comes from the R.id.title constant. If that view is absent, id equals that
      // constant when the resource name is looked up.
      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root must be a ConstraintLayout for the
      // cast to hold.
      return new ReceiveRedPacketPacketBinding((ConstraintLayout) rootView, animation, container,
          messageIcon, messageRectangle, messageText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the string returned by StringDecryptor.decrypt followed by the
    // resource name of the missing view.
    throw new NullPointerException(StringDecryptor.decrypt("fVlDQ1kBZxBCVUFFBvFlVBBGWSoYIUdZRFhvJho7EA==").concat(missingId));
  }
}
