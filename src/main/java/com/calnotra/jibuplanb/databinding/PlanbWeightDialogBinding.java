/*
 * Binds the weight dialog layout, a ConstraintLayout root with an action button, a RulerView and
 * three text views, to typed fields. Callers inflate it, optionally under a parent, and inflate
 * passes the new root to bind. bind checks five ids in order and builds the binding only when all
 * of them resolve. Four of the views are kept as public fields alongside the root.
 */
package com.calnotra.jibuplanb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calnotra.jibuplanb.R;
import com.calnotra.jibuplanb.ui.widget.RulerView;

public final class PlanbWeightDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final RulerView ruler;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final TextView weightResultText;

  private PlanbWeightDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull RulerView ruler, @NonNull TextView titleText, @NonNull TextView weightText,
      @NonNull TextView weightResultText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.ruler = ruler;
    this.weightText = weightText;
    this.weightResultText = weightResultText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanbWeightDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanbWeightDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so root stays the dialog's own view. A
    // null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.planb_weight_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanbWeightDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_action;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      // The ruler is looked up under ruler_target, so the layout must use that id. The view found
      // there must be a RulerView, because the generic findViewById result is cast to that type.
      id = R.id.ruler_target;
      RulerView ruler = rootView.findViewById(id);
      if (ruler == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txt_weight;
      TextView weightText = rootView.findViewById(id);
      if (weightText == null) {
        break missingId;
      }

      id = R.id.txt_weight_result;
      TextView weightResultText = rootView.findViewById(id);
      if (weightResultText == null) {
        break missingId;
      }

      return new PlanbWeightDialogBinding((ConstraintLayout) rootView, actionButton, ruler,
          titleText, weightText, weightResultText);
    }
    // id still holds whichever of btn_action, ruler_target, txt_title, txt_weight or
    // txt_weight_result failed. A layout missing only txt_weight therefore reports txt_weight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
