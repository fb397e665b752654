/*
 * Binds the step-screen layout, whose root is a NestedScrollView holding a button, cards, images
 * and text views, to typed references. Callers either inflate the layout, which hands the new root
 * to bind, or call bind on a root that is already inflated. bind checks every required id in a
 * fixed order and builds the binding only when all of them are found. The resulting object keeps
 * the root and five of the views as fields for callers to read and update.
 */
package com.calnotra.jibuplanb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.calnotra.jibuplanb.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is set once
 * with a non-null view.
 */
public final class PlanbFragmentStepBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView contentText1;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final TextView weightText;

  private PlanbFragmentStepBinding(@NonNull NestedScrollView rootView, @NonNull View bView,
      @NonNull Button actionButton, @NonNull CardView cardKll, @NonNull CardView cardKm,
      @NonNull CardView cardStep, @NonNull CardView cardWeight, @NonNull ImageView imgFire,
      @NonNull ImageView imgFire1, @NonNull TextView contentText, @NonNull TextView contentText1,
      @NonNull TextView stepText, @NonNull TextView titleText, @NonNull TextView txtTitle1,
      @NonNull TextView weightText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentText = contentText;
    this.contentText1 = contentText1;
    this.stepText = stepText;
    this.weightText = weightText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanbFragmentStepBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created without parent-supplied layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanbFragmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is always the layout's own view rather than the
    // parent, and bind needs that view. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.planb_fragment_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanbFragmentStepBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call while id still holds
    // the id of the view not found. All fourteen ids must resolve, in this order, so a layout
    // lacking both card_km and txt_step reports card_km.
    missingId: {
      id = R.id.b_v;
      View bView = rootView.findViewById(id);
      if (bView == null) {
        break missingId;
      }

      id = R.id.btn_action;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.card_kll;
      CardView cardKll = rootView.findViewById(id);
      if (cardKll == null) {
        break missingId;
      }

      id = R.id.card_km;
      CardView cardKm = rootView.findViewById(id);
      if (cardKm == null) {
        break missingId;
      }

      id = R.id.card_step;
      CardView cardStep = rootView.findViewById(id);
      if (cardStep == null) {
        break missingId;
      }

      id = R.id.card_weight;
      CardView cardWeight = rootView.findViewById(id);
      if (cardWeight == null) {
        break missingId;
      }

      id = R.id.img_fire;
      ImageView imgFire = rootView.findViewById(id);
      if (imgFire == null) {
        break missingId;
      }

      id = R.id.img_fire1;
      ImageView imgFire1 = rootView.findViewById(id);
      if (imgFire1 == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.txt_content1;
      TextView contentText1 = rootView.findViewById(id);
      if (contentText1 == null) {
        break missingId;
      }

      id = R.id.txt_step;
      TextView stepText = rootView.findViewById(id);
      if (stepText == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txt_title1;
      TextView txtTitle1 = rootView.findViewById(id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txt_weight;
      TextView weightText = rootView.findViewById(id);
      if (weightText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView. Any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new PlanbFragmentStepBinding((NestedScrollView) rootView, bView, actionButton, cardKll,
          cardKm, cardStep, cardWeight, imgFire, imgFire1, contentText, contentText1, stepText,
          titleText, txtTitle1, weightText);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
