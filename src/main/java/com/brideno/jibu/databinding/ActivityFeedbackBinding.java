/*
 * Binds the activity_feedback layout: bind looks up ten child views by id in a fixed order, stops
 * at the first one that is missing, and otherwise builds a binding around the LinearLayout root.
 * Only eight of the ten found views are kept as fields; feedbackLayout and numberText are checked
 * for presence and passed to the constructor but not stored. inflate always inflates unattached,
 * adds the root to the parent only when asked, then delegates to bind.
 */
package com.brideno.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brideno.jibu.R;
import com.brideno.jibu.StringDecryptor;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * The root passed to bind, which must be a LinearLayout or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contactEdit;

  @NonNull
  public final EditText contentEdit;

  /**
   * The five buttons are exposed separately, matching the ids first_Button to fifth_Button.
   */
  @NonNull
  public final Button fifthButton;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final TextView titleText;

  /**
   * Takes the root plus all ten looked-up views in bind's lookup order; feedbackLayout and
   * numberText are accepted only so that their presence is enforced, and are dropped here.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout feedbackLayout, @NonNull EditText contentEdit,
      @NonNull TextView titleText, @NonNull EditText contactEdit, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull Button thirdButton, @NonNull Button fourthButton,
      @NonNull Button fifthButton, @NonNull TextView numberText) {
    this.rootView = rootView;
    this.contactEdit = contactEdit;
    this.contentEdit = contentEdit;
    this.fifthButton = fifthButton;
    this.firstButton = firstButton;
    this.fourthButton = fourthButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the root afterwards means bind always receives the layout
    // root, not the parent it would otherwise get back.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the first
    // view not found; for example, if content_edit is absent the message names content_edit even
    // when later views are also missing.
    int id;
    missingId: {
      id = R.id.feedback_layout;
      RelativeLayout feedbackLayout = rootView.findViewById(id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.content_edit;
      EditText contentEdit = rootView.findViewById(id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.contact_edit;
      EditText contactEdit = rootView.findViewById(id);
      if (contactEdit == null) {
        break missingId;
      }

      id = R.id.first_Button;
      Button firstButton = rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_Button;
      Button secondButton = rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.third_Button;
      Button thirdButton = rootView.findViewById(id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.fourth_Button;
      Button fourthButton = rootView.findViewById(id);
      if (fourthButton == null) {
        break missingId;
      }

      id = R.id.fifth_Button;
      Button fifthButton = rootView.findViewById(id);
      if (fifthButton == null) {
        break missingId;
      }

      // number_text is required for the bind to succeed even though no field keeps it.
      id = R.id.number_text;
      TextView numberText = rootView.findViewById(id);
      if (numberText == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed.
      return new ActivityFeedbackBinding((LinearLayout) rootView, feedbackLayout, contentEdit,
          titleText, contactEdit, firstButton, secondButton, thirdButton, fourthButton,
          fifthButton, numberText);
    }
    // The message is the decoded prefix followed by the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("fVlDQ1kBZxBCVUFFBvFlVBBGWSoYIUdZRFhvJho7EA==").concat(missingId));
  }
}
