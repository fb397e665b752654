/*
 * Binds the five child views of one list item layout into final fields, so callers reach them
 * without repeated lookups. inflate builds the view tree from a fixed layout resource id and hands
 * the root to bind. bind finds each child by id in a fixed order and either builds the binding or
 * throws, naming the first id it did not find. The constructor is private, so inflate and bind are
 * the only ways to get an instance.
 */
package com.brideno.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brideno.jibu.StringDecryptor;
import com.utils.library.R;

public final class ItemSportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView thumbView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private ItemSportBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionButton,
      @NonNull ImageView iconView, @NonNull ImageView thumbView, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.thumbView = thumbView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater create layout params for the root
    // from that parent without adding it; the add is done by hand below.
    View root = inflater.inflate(2131427434, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportBinding bind(@NonNull View rootView) {
    // Looks up each child view; the id of the first missing one is reported.
    int id;
    // A break out of this labeled block skips the return and lands on the throw, with id still
    // holding the id that was just searched for.
    missingId: {
      id = R.id.btn_action;
      TextView actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.thumb_view;
      ImageView thumbView = rootView.findViewById(id);
      if (thumbView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child was found, so a missing child
      // is reported before a wrong root type could raise ClassCastException.
      return new ItemSportBinding((ConstraintLayout) rootView, actionButton, iconView, thumbView,
          titleText, subtitleText);
    }
    // For example, if only subtitle_text is absent, id equals R.id.subtitle_text here and its full
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("fVlDQ1kBZxBCVUFFBvFlVBBGWSoYIUdZRFhvJho7EA==").concat(missingId));
  }
}
