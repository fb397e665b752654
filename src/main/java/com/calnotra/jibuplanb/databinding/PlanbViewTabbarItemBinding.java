/*
 * Exposes a RelativeLayout as its root through the ViewBinding interface, with getRoot returning
 * the rootView field.
 */
package com.calnotra.jibuplanb.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PlanbViewTabbarItemBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
