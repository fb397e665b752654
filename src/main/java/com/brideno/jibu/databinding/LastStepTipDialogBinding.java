/*
 * Binds the views of the last_step_tip_dialog layout, whose root must be a ConstraintLayout. bind
 * checks six ids in order and fails on the first one missing. Only the button, the content image
 * and the double_text label are kept for callers; close, image and text must exist but are dropped
 * after the constructor call.
 */
package com.brideno.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brideno.jibu.R;
import com.brideno.jibu.StringDecoder;
import com.utils.library.widget.GradientButton;

public final class LastStepTipDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientButton button;

  @NonNull
  public final AppCompatImageView content;

  @NonNull
  public final AppCompatTextView doubleText;

  private LastStepTipDialogBinding(@NonNull ConstraintLayout rootView, @NonNull GradientButton button,
      @NonNull AppCompatImageView close, @NonNull AppCompatImageView content,
      @NonNull ConstraintLayout image, @NonNull AppCompatTextView doubleText,
      @NonNull LinearLayout text) {
    this.rootView = rootView;
    this.button = button;
    this.content = content;
    this.doubleText = doubleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastStepTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastStepTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the returned view, and parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.last_step_tip_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastStepTipDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      GradientButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatImageView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      // findViewById is generic, so if image resolves to a view that is not a ConstraintLayout,
      // this assignment throws ClassCastException instead of breaking out.
      ConstraintLayout image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.double_text;
      AppCompatTextView doubleText = rootView.findViewById(id);
      if (doubleText == null) {
        break missingId;
      }

      id = R.id.text;
      LinearLayout text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new LastStepTipDialogBinding((ConstraintLayout) rootView, button, close, content,
          image, doubleText, text);
    }
    // id is the first of button, close, content, image, double_text and text that came back null;
    // its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("fVlDQ1kBZxBCVUFFBvFlVBBGWSoYIUdZRFhvJho7EA==").concat(missingId));
  }
}
