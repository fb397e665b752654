/*
 * Binds a toolbar layout whose root is itself the Toolbar and checks that three child views exist
 * under it. Only bind is offered, so the caller supplies an already inflated view, and only the
 * root is kept.
 */
package com.brideno.jibu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.brideno.jibu.StringDecryptor;

public final class IncludeMtoolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * myToolbar and the three children are passed in but not stored; getRoot is the only access this
   * binding gives.
   */
  private IncludeMtoolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar myToolbar,
      @NonNull TextView mtoolbarCenterTitle, @NonNull AppCompatImageView mtoolbarRightBtn,
      @NonNull TextView mtoolbarRightTextview) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMtoolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a Toolbar throws
      // ClassCastException rather than the missing-view exception.
      Toolbar myToolbar = (Toolbar) rootView;

      id = 2131232174;
      TextView mtoolbarCenterTitle = rootView.findViewById(id);
      if (mtoolbarCenterTitle == null) {
        break missingId;
      }

      id = 2131232175;
      AppCompatImageView mtoolbarRightBtn = rootView.findViewById(id);
      if (mtoolbarRightBtn == null) {
        break missingId;
      }

      id = 2131232177;
      TextView mtoolbarRightTextview = rootView.findViewById(id);
      if (mtoolbarRightTextview == null) {
        break missingId;
      }

      return new IncludeMtoolbarBinding((Toolbar) rootView, myToolbar, mtoolbarCenterTitle,
          mtoolbarRightBtn, mtoolbarRightTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("fVlDQ1kBZxBCVUFFBvFlVBBGWSoYIUdZRFhvJho7EA==").concat(missingId));
  }
}
