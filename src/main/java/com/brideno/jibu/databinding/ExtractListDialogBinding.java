/*
 * Binds a list dialog rooted at a ConstraintLayout, exposing its image view and a
 * CRecyclerViewLayout. bind resolves four ids in order: the image, a plain View with id R.id.line,
 * the list, and a text view. It throws naming the first one findViewById cannot find. inflate
 * creates the tree and passes the root to bind.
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
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout;

public final class ExtractListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CRecyclerViewLayout recyclerLayout;

  private ExtractListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull View line,
      @NonNull CRecyclerViewLayout recyclerLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerLayout = recyclerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtractListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is returned unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtractListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427413, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtractListDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = 2131231101;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // This id is taken from com.utils.library.R instead of a numeric literal like the others.
      // The view it names must still be inside this layout for bind to succeed.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = 2131231962;
      CRecyclerViewLayout recyclerLayout = rootView.findViewById(id);
      if (recyclerLayout == null) {
        break missingId;
      }

      id = 2131232590;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four lookups returned views, so the constructor is given only non-null arguments. A
      // root that is not a ConstraintLayout fails the cast.
      return new ExtractListDialogBinding((ConstraintLayout) rootView, imageView, line,
          recyclerLayout, tvTitle);
    }
    // When the list is missing, id was left at 2131231962 by the last assignment, and that is the
    // resource named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("fVlDQ1kBZxBCVUFFBvFlVBBGWSoYIUdZRFhvJho7EA==").concat(missingId));
  }
}
