/*
 * Returns a ConstraintLayout root through the ViewBinding getRoot method; the class offers no
 * inflate or bind factory.
 */
package com.brideno.jibu.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class GuideTipWithDrawBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
