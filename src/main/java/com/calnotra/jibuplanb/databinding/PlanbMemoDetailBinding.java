/*
 * Binds the memo detail layout, a ConstraintLayout root with two EditTexts, a back ImageView and a
 * finish TextView, to typed fields. inflate builds the view and hands it to bind. bind requires
 * the ids edittext, edittext_content, img_back and txt_finish, in that order, and throws naming
 * the first one absent.
 */
package com.calnotra.jibuplanb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calnotra.jibuplanb.R;

public final class PlanbMemoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView finishText;

  /**
   * Parameter names follow the layout ids while the fields use other names: editText1 becomes
   * contentEditText, imgBack becomes backImage and txtFinish becomes finishText.
   */
  private PlanbMemoDetailBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText,
      @NonNull EditText editText1, @NonNull ImageView imgBack, @NonNull TextView txtFinish) {
    this.rootView = rootView;
    this.editText = editText;
    this.contentEditText = editText1;
    this.backImage = imgBack;
    this.finishText = txtFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanbMemoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanbMemoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own view, which bind needs. The optional addView
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.planb_memo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanbMemoDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edittext;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.edittext_content;
      EditText editText1 = rootView.findViewById(id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.txt_finish;
      TextView txtFinish = rootView.findViewById(id);
      if (txtFinish == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. Any other root type fails here with
      // ClassCastException once all four lookups have passed.
      return new PlanbMemoDetailBinding((ConstraintLayout) rootView, editText, editText1, imgBack,
          txtFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
