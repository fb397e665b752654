/*
 * Binds a header layout that holds a scaling text, a Lottie animation, several GoldCountDownView
 * timers, an inner ConstraintLayout panel, icons, and a run of numbered value texts. inflate
 * builds the tree from a fixed layout resource id and passes it to bind. bind looks up every id in
 * a fixed order and throws on the first one that is absent. Only after all ids are found is the
 * private constructor called. The constructor keeps a subset of the found views as public fields
 * and does not store the rest.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galmera.clibrary.widget.GoldCountDownView;
import com.brideno.jibu.R;
import com.brideno.jibu.StringDecryptor;
import com.brideno.jibu.widget.ScaleText;

public final class MainHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * scaleText is the view found under ic_header_text, so the field name and the id name differ.
   */
  @NonNull
  public final ScaleText scaleText;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ImageView iconGuide;

  @NonNull
  public final GoldCountDownView countDownLeft;

  @NonNull
  public final GoldCountDownView countDownRight;

  /**
   * panelLayout is an inner ConstraintLayout found by id, separate from the root that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout panelLayout;

  @NonNull
  public final GoldCountDownView countDownA;

  @NonNull
  public final GoldCountDownView countDownB;

  @NonNull
  public final GoldCountDownView countDownC;

  /**
   * These come from header_title_text and header_subtitle_text, not from the title_text and
   * subtitle_text ids that other bindings use.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * valueText1 to valueText9 map one to one onto value_text1 to value_text9. textAction2 sits
   * between the fourth and the fifth in both lookup order and constructor order.
   */
  @NonNull
  public final TextView valueText1;

  @NonNull
  public final TextView valueText2;

  @NonNull
  public final TextView valueText3;

  @NonNull
  public final TextView valueText4;

  @NonNull
  public final TextView valueText5;

  @NonNull
  public final TextView valueText6;

  @NonNull
  public final TextView valueText7;

  @NonNull
  public final TextView valueText8;

  @NonNull
  public final TextView valueText9;

  /**
   * Many parameters share a type, so the compiler cannot catch swapped arguments. For example,
   * exchanging valueText4 and textAction2 in the call from bind would still compile and bind the
   * wrong views. Only the views assigned below become fields; glLayout, the action, coin and
   * dollar icons, and the two action texts are received and not stored.
   */
  private MainHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout glLayout,
      @NonNull ScaleText scaleText, @NonNull LottieAnimationView lottieView,
      @NonNull ImageView iconAction1, @NonNull ImageView iconAction2, @NonNull ImageView iconLeft,
      @NonNull ImageView iconCoin1, @NonNull ImageView iconDollar1, @NonNull ImageView iconCoin2,
      @NonNull ImageView iconRight, @NonNull GoldCountDownView countDownLeft,
      @NonNull GoldCountDownView countDownRight, @NonNull ConstraintLayout panelLayout,
      @NonNull GoldCountDownView countDownA, @NonNull GoldCountDownView countDownB,
      @NonNull GoldCountDownView countDownC, @NonNull TextView textAction1,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView valueText1,
      @NonNull TextView valueText2, @NonNull TextView valueText3, @NonNull TextView valueText4,
      @NonNull TextView textAction2, @NonNull TextView valueText5, @NonNull TextView valueText6,
      @NonNull TextView valueText7, @NonNull TextView valueText8, @NonNull TextView valueText9,
      @NonNull ImageView iconGuide) {
    this.rootView = rootView;
    this.scaleText = scaleText;
    this.lottieView = lottieView;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.iconGuide = iconGuide;
    this.countDownLeft = countDownLeft;
    this.countDownRight = countDownRight;
    this.panelLayout = panelLayout;
    this.countDownA = countDownA;
    this.countDownB = countDownB;
    this.countDownC = countDownC;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
    this.valueText4 = valueText4;
    this.valueText5 = valueText5;
    this.valueText6 = valueText6;
    this.valueText7 = valueText7;
    this.valueText8 = valueText8;
    this.valueText9 = valueText9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params from it. The add happens
    // below when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(2131427589, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHeaderBinding bind(@NonNull View rootView) {
    // Looks up each child view; the id of the first missing one is reported.
    int id;
    // Each findViewById searches the whole subtree under rootView, so an id found anywhere below
    // the root counts, not only among its direct children.
    missingId: {
      id = R.id.gl_layout;
      // The result is assigned to a LinearLayout, so a view of another type under this id fails
      // with ClassCastException instead of taking the missing-id path.
      LinearLayout glLayout = rootView.findViewById(id);
      if (glLayout == null) {
        break missingId;
      }

      id = R.id.ic_header_text;
      ScaleText scaleText = rootView.findViewById(id);
      if (scaleText == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.icon_action1;
      ImageView iconAction1 = rootView.findViewById(id);
      if (iconAction1 == null) {
        break missingId;
      }

      id = R.id.icon_action2;
      ImageView iconAction2 = rootView.findViewById(id);
      if (iconAction2 == null) {
        break missingId;
      }

      id = R.id.icon_left;
      ImageView iconLeft = rootView.findViewById(id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.icon_coin1;
      ImageView iconCoin1 = rootView.findViewById(id);
      if (iconCoin1 == null) {
        break missingId;
      }

      id = R.id.icon_dollar1;
      ImageView iconDollar1 = rootView.findViewById(id);
      if (iconDollar1 == null) {
        break missingId;
      }

      id = R.id.icon_coin2;
      ImageView iconCoin2 = rootView.findViewById(id);
      if (iconCoin2 == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.count_down_left;
      GoldCountDownView countDownLeft = rootView.findViewById(id);
      if (countDownLeft == null) {
        break missingId;
      }

      id = R.id.count_down_right;
      GoldCountDownView countDownRight = rootView.findViewById(id);
      if (countDownRight == null) {
        break missingId;
      }

      // panelLayout is looked up from rootView, not from glLayout, so this code does not require
      // it to sit inside that layout.
      id = R.id.panel_layout;
      ConstraintLayout panelLayout = rootView.findViewById(id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.count_down_a;
      GoldCountDownView countDownA = rootView.findViewById(id);
      if (countDownA == null) {
        break missingId;
      }

      id = R.id.count_down_b;
      GoldCountDownView countDownB = rootView.findViewById(id);
      if (countDownB == null) {
        break missingId;
      }

      id = R.id.count_down_c;
      GoldCountDownView countDownC = rootView.findViewById(id);
      if (countDownC == null) {
        break missingId;
      }

      id = R.id.text_action1;
      TextView textAction1 = rootView.findViewById(id);
      if (textAction1 == null) {
        break missingId;
      }

      id = R.id.header_title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.header_subtitle_text;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.value_text1;
      TextView valueText1 = rootView.findViewById(id);
      if (valueText1 == null) {
        break missingId;
      }

      id = R.id.value_text2;
      TextView valueText2 = rootView.findViewById(id);
      if (valueText2 == null) {
        break missingId;
      }

      id = R.id.value_text3;
      TextView valueText3 = rootView.findViewById(id);
      if (valueText3 == null) {
        break missingId;
      }

      id = R.id.value_text4;
      TextView valueText4 = rootView.findViewById(id);
      if (valueText4 == null) {
        break missingId;
      }

      // textAction2 must be found before value_text5 is searched; a missing textAction2 hides
      // whether the later value texts exist.
      id = R.id.text_action2;
      TextView textAction2 = rootView.findViewById(id);
      if (textAction2 == null) {
        break missingId;
      }

      id = R.id.value_text5;
      TextView valueText5 = rootView.findViewById(id);
      if (valueText5 == null) {
        break missingId;
      }

      id = R.id.value_text6;
      TextView valueText6 = rootView.findViewById(id);
      if (valueText6 == null) {
        break missingId;
      }

      id = R.id.value_text7;
      TextView valueText7 = rootView.findViewById(id);
      if (valueText7 == null) {
        break missingId;
      }

      id = R.id.value_text8;
      TextView valueText8 = rootView.findViewById(id);
      if (valueText8 == null) {
        break missingId;
      }

      id = R.id.value_text9;
      TextView valueText9 = rootView.findViewById(id);
      if (valueText9 == null) {
        break missingId;
      }

      // icon_guide is searched last, so it is reported only when every earlier id is present.
      id = R.id.icon_guide;
      ImageView iconGuide = rootView.findViewById(id);
      if (iconGuide == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter order exactly, including
      // the views that the constructor does not keep as fields.
      return new MainHeaderBinding((ConstraintLayout) rootView, glLayout, scaleText, lottieView,
          iconAction1, iconAction2, iconLeft, iconCoin1, iconDollar1, iconCoin2, iconRight,
          countDownLeft, countDownRight, panelLayout, countDownA, countDownB, countDownC,
          textAction1, titleText, subtitleText, valueText1, valueText2, valueText3, valueText4,
          textAction2, valueText5, valueText6, valueText7, valueText8, valueText9, iconGuide);
    }
    // For example, if value_text5 is absent but everything before it exists, id was last set to
    // R.id.value_text5 and that name is appended to the message; the ids after it are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("fVlDQ1kBZxBCVUFFBvFlVBBGWSoYIUdZRFhvJho7EA==").concat(missingId));
  }
}
