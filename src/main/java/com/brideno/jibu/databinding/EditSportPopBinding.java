/*
 * Binds a pop-up layout rooted at a LinearLayout, exposing one image view and two
 * CRecyclerViewLayout lists. bind resolves four ids in a fixed order: image, first list, second
 * list, text view. It stops at the first null and throws an exception reporting that id's resource
 * name. inflate creates the view tree and feeds its root into bind.
 */
package com.brideno.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brideno.jibu.StringDecryptor;
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout;

public final class EditSportPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CRecyclerViewLayout firstRecyclerLayout;

  @NonNull
  public final CRecyclerViewLayout secondRecyclerLayout;

  private EditSportPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull CRecyclerViewLayout firstRecyclerLayout,
      @NonNull CRecyclerViewLayout secondRecyclerLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstRecyclerLayout = firstRecyclerLayout;
    this.secondRecyclerLayout = secondRecyclerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditSportPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditSportPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that attachment stays under the caller's flag. With a
    // parent given but the flag false, the returned root has the parent's layout params but no
    // parent.
    View root = inflater.inflate(2131427410, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditSportPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = 2131231101;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131232048;
      CRecyclerViewLayout firstRecyclerLayout = rootView.findViewById(id);
      if (firstRecyclerLayout == null) {
        break missingId;
      }

      // Both list lookups must succeed. A missing second list leaves id at 2131232161 for the
      // error message, even when the text view is also absent.
      id = 2131232161;
      CRecyclerViewLayout secondRecyclerLayout = rootView.findViewById(id);
      if (secondRecyclerLayout == null) {
        break missingId;
      }

      id = 2131232590;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup returned a view by this point, so the constructor receives only non-null
      // arguments.
      return new EditSportPopBinding((LinearLayout) rootView, imageView, firstRecyclerLayout,
          secondRecyclerLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("fVlDQ1kBZxBCVUFFBvFlVBBGWSoYIUdZRFhvJho7EA==").concat(missingId));
  }
}
