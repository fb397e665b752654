/*
 * Binds a success section rooted at a ConstraintLayout. bind requires nine child views of text,
 * image, button and GradientConstraintLayout types, looked up by id in a fixed order. The first
 * missing view raises a NullPointerException naming its resource. The constructor keeps four of
 * the views as public fields: the title, the icon, the button and one message text view.
 */
package com.brideno.jibu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brideno.jibu.R;
import com.brideno.jibu.StringDecryptor;
import com.utils.library.widget.GradientButton;
import com.utils.library.widget.GradientConstraintLayout;

public final class ReceiveDialogSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientButton button;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Filled from the constructor's message1 parameter, which bind supplies with the text view at id
   * 2131231954.
   */
  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameters are positional: bind passes content2 as content1, messageText as message2 and
   * messageTextBg as messageIcon2. Renaming locals in bind does not change which view lands in
   * which parameter.
   */
  private ReceiveDialogSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView title, @NonNull AppCompatImageView icon,
      @NonNull GradientConstraintLayout content, @NonNull GradientButton button,
      @NonNull GradientConstraintLayout content1, @NonNull AppCompatTextView message1,
      @NonNull AppCompatImageView messageIcon, @NonNull AppCompatTextView message2,
      @NonNull AppCompatImageView messageIcon2) {
    this.rootView = rootView;
    this.title = title;
    this.icon = icon;
    this.button = button;
    this.message = message1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveDialogSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    // Example: if the first eight views are present and 2131232624 is missing, every earlier
    // lookup succeeds, id is 2131232624 at the break, and no binding is created.
    missingId: {
      id = 2131230840;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = 2131230922;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // This lookup uses the R.id.content constant instead of a literal but fails the same way. If
      // the view is null, the break leaves id equal to that constant.
      id = R.id.content;
      GradientConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = 2131230940;
      GradientButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = 2131231021;
      GradientConstraintLayout content2 = rootView.findViewById(id);
      if (content2 == null) {
        break missingId;
      }

      id = 2131231954;
      AppCompatTextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = 2131232163;
      AppCompatImageView messageIcon = rootView.findViewById(id);
      if (messageIcon == null) {
        break missingId;
      }

      id = 2131232164;
      AppCompatTextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131232624;
      AppCompatImageView messageTextBg = rootView.findViewById(id);
      if (messageTextBg == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is reached only after all nine views are found.
      return new ReceiveDialogSuccessBinding((ConstraintLayout) rootView, title, icon, content,
          button, content2, message, messageIcon, messageText, messageTextBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("fVlDQ1kBZxBCVUFFBvFlVBBGWSoYIUdZRFhvJho7EA==").concat(missingId));
  }
}
