/*
 * Binds an item layout with an action TextView, an icon and four text views and, unlike
 * ItemMainBinding, keeps every one of them as a public field. The lookups use the same ids, in the
 * same order, as ItemMainBinding, though it inflates a different layout resource. inflate hands
 * the inflated root to bind, and bind returns a binding only when all six views are found,
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view found with the library id R.id.btn_action, typed as a TextView.
   */
  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTitle;

  private ItemProgramBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnStart,
      @NonNull ImageView imgIcon, @NonNull TextView tvBalance, @NonNull TextView tvDescription,
      @NonNull TextView tvReward, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.imgIcon = imgIcon;
    this.tvBalance = tvBalance;
    this.tvDescription = tvDescription;
    this.tvReward = tvReward;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the new item root; parent, which must be non-null when
    // attachToParent is true, supplies its layout parameters.
    View root = inflater.inflate(2131427432, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view not found.
    int id;
    missingId: {
      // The R imported here is com.utils.library.R, so this id comes from the library, not from
      // the app's own R.
      id = R.id.btn_action;
      TextView btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = 2131231126;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = 2131231128;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      // ItemMainBinding looks up the same description id.
      id = 2131232539;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = 2131232569;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      id = 2131232586;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The binding is built only after all six lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ItemProgramBinding((ConstraintLayout) rootView, btnStart, imgIcon, tvBalance,
          tvDescription, tvReward, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("fVlDQ1kBZxBCVUFFBvFlVBBGWSoYIUdZRFhvJho7EA==").concat(missingId));
  }
}
