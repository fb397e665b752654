/*
 * Exposes a FrameLayout root through the ViewBinding interface; it has no inflate or bind and no
 * child views.
 */
package com.brideno.jibu.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListEmptyBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
