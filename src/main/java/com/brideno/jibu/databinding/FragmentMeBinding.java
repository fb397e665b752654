/*
 * Binds a fragment layout whose required children are a status bar view and a CRecyclerViewLayout,
 * keeping only the recycler as a field. inflate hands the inflated root to bind, which checks both
 * ids in order and throws a NullPointerException naming the first one missing.
 */
package com.brideno.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brideno.jibu.StringDecryptor;
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout;

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CRecyclerViewLayout recyclerView;

  /**
   * statusbarView is accepted but not stored; bind still throws if it is absent.
   */
  private FragmentMeBinding(@NonNull ConstraintLayout rootView, @NonNull View statusbarView,
      @NonNull CRecyclerViewLayout recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the new root, not the parent, is returned; the parent only
    // lends layout parameters and is added to below when asked.
    View root = inflater.inflate(2131427421, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view not found.
    int id;
    missingId: {
      id = 2131231080;
      View statusbarView = rootView.findViewById(id);
      if (statusbarView == null) {
        break missingId;
      }

      id = 2131231772;
      CRecyclerViewLayout recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException for a root of another type.
      return new FragmentMeBinding((ConstraintLayout) rootView, statusbarView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("fVlDQ1kBZxBCVUFFBvFlVBBGWSoYIUdZRFhvJho7EA==").concat(missingId));
  }
}
