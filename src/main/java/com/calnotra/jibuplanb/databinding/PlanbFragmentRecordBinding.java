/*
 * Binds planb_fragment_record, a ConstraintLayout screen whose views share the suffixes dinner,
 * morning, nooning, pink, sleep and wakeup. bind resolves nineteen views by id in a fixed sequence
 * and throws NullPointerException naming the first one that is missing. Twelve of them are kept as
 * public fields: the six img_check images and the six txt views with the same suffixes. The six
 * *_layout containers and txt_title must exist but are discarded by the constructor.
 */
package com.calnotra.jibuplanb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calnotra.jibuplanb.R;

public final class PlanbFragmentRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The twelve fields pair up by suffix, imgCheckX with txtX, one pair for each of the six
   * suffixes.
   */
  @NonNull
  public final ImageView imgCheckDinner;

  @NonNull
  public final ImageView imgCheckMorning;

  @NonNull
  public final ImageView imgCheckNooning;

  @NonNull
  public final ImageView imgCheckPink;

  @NonNull
  public final ImageView imgCheckSleep;

  @NonNull
  public final ImageView imgCheckWakeup;

  @NonNull
  public final TextView txtDinner;

  @NonNull
  public final TextView txtMorning;

  @NonNull
  public final TextView txtNooning;

  @NonNull
  public final TextView txtPink;

  @NonNull
  public final TextView txtSleep;

  @NonNull
  public final TextView txtWakeup;

  /**
   * The parameters follow the alphabetical order of the view names, the same order bind uses for
   * its lookups, so the positional call at the end of bind lines up one to one. Only the root, the
   * six check images and six of the seven texts are stored; txtTitle and the six layout containers
   * are not.
   */
  private PlanbFragmentRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dinnerLayout, @NonNull ImageView imgCheckDinner,
      @NonNull ImageView imgCheckMorning, @NonNull ImageView imgCheckNooning,
      @NonNull ImageView imgCheckPink, @NonNull ImageView imgCheckSleep,
      @NonNull ImageView imgCheckWakeup, @NonNull ConstraintLayout morningLayout,
      @NonNull ConstraintLayout nooningLayout, @NonNull ConstraintLayout pinkLayout,
      @NonNull ConstraintLayout sleepLayout, @NonNull TextView txtDinner,
      @NonNull TextView txtMorning, @NonNull TextView txtNooning, @NonNull TextView txtPink,
      @NonNull TextView txtSleep, @NonNull TextView txtTitle, @NonNull TextView txtWakeup,
      @NonNull ConstraintLayout wakeupLayout) {
    this.rootView = rootView;
    this.imgCheckDinner = imgCheckDinner;
    this.imgCheckMorning = imgCheckMorning;
    this.imgCheckNooning = imgCheckNooning;
    this.imgCheckPink = imgCheckPink;
    this.imgCheckSleep = imgCheckSleep;
    this.imgCheckWakeup = imgCheckWakeup;
    this.txtDinner = txtDinner;
    this.txtMorning = txtMorning;
    this.txtNooning = txtNooning;
    this.txtPink = txtPink;
    this.txtSleep = txtSleep;
    this.txtWakeup = txtWakeup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanbFragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanbFragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true it is added with addView
    // before bind runs.
    View root = inflater.inflate(R.layout.planb_fragment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanbFragmentRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported: if morning_layout and txt_dinner were both
    // missing, morning_layout is looked up first, after img_check_wakeup, so the exception names
    // it.
    missingId: {
      id = R.id.dinner_layout;
      ConstraintLayout dinnerLayout = (ConstraintLayout) rootView.findViewById(id);
      if (dinnerLayout == null) {
        break missingId;
      }

      id = R.id.img_check_dinner;
      ImageView imgCheckDinner = (ImageView) rootView.findViewById(id);
      if (imgCheckDinner == null) {
        break missingId;
      }

      id = R.id.img_check_morning;
      ImageView imgCheckMorning = (ImageView) rootView.findViewById(id);
      if (imgCheckMorning == null) {
        break missingId;
      }

      id = R.id.img_check_nooning;
      ImageView imgCheckNooning = (ImageView) rootView.findViewById(id);
      if (imgCheckNooning == null) {
        break missingId;
      }

      id = R.id.img_check_pink;
      ImageView imgCheckPink = (ImageView) rootView.findViewById(id);
      if (imgCheckPink == null) {
        break missingId;
      }

      id = R.id.img_check_sleep;
      ImageView imgCheckSleep = (ImageView) rootView.findViewById(id);
      if (imgCheckSleep == null) {
        break missingId;
      }

      id = R.id.img_check_wakeup;
      ImageView imgCheckWakeup = (ImageView) rootView.findViewById(id);
      if (imgCheckWakeup == null) {
        break missingId;
      }

      id = R.id.morning_layout;
      ConstraintLayout morningLayout = (ConstraintLayout) rootView.findViewById(id);
      if (morningLayout == null) {
        break missingId;
      }

      id = R.id.nooning_layout;
      ConstraintLayout nooningLayout = (ConstraintLayout) rootView.findViewById(id);
      if (nooningLayout == null) {
        break missingId;
      }

      id = R.id.pink_layout;
      ConstraintLayout pinkLayout = (ConstraintLayout) rootView.findViewById(id);
      if (pinkLayout == null) {
        break missingId;
      }

      id = R.id.sleep_layout;
      ConstraintLayout sleepLayout = (ConstraintLayout) rootView.findViewById(id);
      if (sleepLayout == null) {
        break missingId;
      }

      id = R.id.txt_dinner;
      TextView txtDinner = (TextView) rootView.findViewById(id);
      if (txtDinner == null) {
        break missingId;
      }

      id = R.id.txt_morning;
      TextView txtMorning = (TextView) rootView.findViewById(id);
      if (txtMorning == null) {
        break missingId;
      }

      id = R.id.txt_nooning;
      TextView txtNooning = (TextView) rootView.findViewById(id);
      if (txtNooning == null) {
        break missingId;
      }

      id = R.id.txt_pink;
      TextView txtPink = (TextView) rootView.findViewById(id);
      if (txtPink == null) {
        break missingId;
      }

      id = R.id.txt_sleep;
      TextView txtSleep = (TextView) rootView.findViewById(id);
      if (txtSleep == null) {
        break missingId;
      }

      // txt_title is required here even though no field keeps it, so a layout without it fails to
      // bind.
      id = R.id.txt_title;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_wakeup;
      TextView txtWakeup = (TextView) rootView.findViewById(id);
      if (txtWakeup == null) {
        break missingId;
      }

      id = R.id.wakeup_layout;
      ConstraintLayout wakeupLayout = (ConstraintLayout) rootView.findViewById(id);
      if (wakeupLayout == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The arguments are positional and many
      // share a type, so swapping two TextViews here would compile and silently attach the wrong
      // views to the fields. The root cast requires a ConstraintLayout.
      return new PlanbFragmentRecordBinding((ConstraintLayout) rootView, dinnerLayout,
          imgCheckDinner, imgCheckMorning, imgCheckNooning, imgCheckPink, imgCheckSleep,
          imgCheckWakeup, morningLayout, nooningLayout, pinkLayout, sleepLayout, txtDinner,
          txtMorning, txtNooning, txtPink, txtSleep, txtTitle, txtWakeup, wakeupLayout);
    }
    // The message carries the resource name of whichever id the block stopped on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
