/*
 * Binds a profile header layout: name and level texts, an avatar, a menu row, ConstraintLayout
 * item rows, three tm_text containers, stat texts and values, and a badge icon. inflate builds the
 * tree from a fixed layout resource id and passes it to bind. bind looks up every id in a fixed
 * order, including the arrow icon, further item rows, a divider, the stat_text labels and
 * info_label, and throws if any one is absent. The private constructor then keeps only some of
 * those views as fields.
 */
package com.brideno.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brideno.jibu.R;
import com.brideno.jibu.StringDecryptor;

public final class MeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  /**
   * menuRow is the only RelativeLayout here; menu_row must resolve to that type, or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout menuRow;

  @NonNull
  public final ImageView avatarImage;

  /**
   * itemLayout1, itemLayout2 and itemLayout5 are kept, while item_layout3, item_layout4 and
   * item_layout6 are only looked up. To expose those rows, the fields and the constructor must
   * change together.
   */
  @NonNull
  public final ConstraintLayout itemLayout1;

  @NonNull
  public final ConstraintLayout itemLayout2;

  @NonNull
  public final ConstraintLayout itemLayout5;

  /**
   * tmTextWatch, tmTextMoney and tmTextStatistics are ConstraintLayout containers found under the
   * tm_text ids, not TextViews.
   */
  @NonNull
  public final ConstraintLayout tmTextWatch;

  @NonNull
  public final ConstraintLayout tmTextMoney;

  @NonNull
  public final ConstraintLayout tmTextStatistics;

  /**
   * statValue1 to statValue3 are kept as fields, while stat_text1 to stat_text7 are only checked
   * for presence in bind.
   */
  @NonNull
  public final TextView statValue1;

  @NonNull
  public final TextView statValue2;

  @NonNull
  public final TextView statValue3;

  @NonNull
  public final ImageView badgeIcon;

  /**
   * Changing this parameter list requires the same change to the call at the end of bind. Most
   * neighbouring parameters share a type, so a swapped argument still compiles and silently binds
   * the wrong view.
   */
  private MeHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameText,
      @NonNull TextView levelText, @NonNull RelativeLayout menuRow, @NonNull ImageView avatarImage,
      @NonNull ImageView tmTextArrow, @NonNull ConstraintLayout itemLayout1,
      @NonNull ConstraintLayout itemLayout2, @NonNull ConstraintLayout itemLayout3,
      @NonNull ConstraintLayout itemLayout4, @NonNull ConstraintLayout itemLayout5,
      @NonNull View itemDivider, @NonNull ConstraintLayout itemLayout6,
      @NonNull ConstraintLayout tmTextWatch, @NonNull ConstraintLayout tmTextMoney,
      @NonNull ConstraintLayout tmTextStatistics,
      @NonNull TextView statText1, @NonNull TextView statText2, @NonNull TextView statText3,
      @NonNull TextView statText4, @NonNull TextView statText5, @NonNull TextView statText6,
      @NonNull TextView statText7, @NonNull TextView statValue1, @NonNull TextView statValue2,
      @NonNull TextView statValue3, @NonNull ImageView badgeIcon, @NonNull TextView infoLabel) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.levelText = levelText;
    this.menuRow = menuRow;
    this.avatarImage = avatarImage;
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.itemLayout5 = itemLayout5;
    this.tmTextWatch = tmTextWatch;
    this.tmTextMoney = tmTextMoney;
    this.tmTextStatistics = tmTextStatistics;
    this.statValue1 = statValue1;
    this.statValue2 = statValue2;
    this.statValue3 = statValue3;
    this.badgeIcon = badgeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used by the inflater only for layout params; the root is added below when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(2131427604, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeHeaderBinding bind(@NonNull View rootView) {
    // Looks up each child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.level_text;
      TextView levelText = rootView.findViewById(id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.menu_row;
      RelativeLayout menuRow = rootView.findViewById(id);
      if (menuRow == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      // tm_text_arrow has to be present for bind to succeed, even though the binding keeps no
      // field for it.
      id = R.id.tm_text_arrow;
      ImageView tmTextArrow = rootView.findViewById(id);
      if (tmTextArrow == null) {
        break missingId;
      }

      id = R.id.item_layout1;
      ConstraintLayout itemLayout1 = rootView.findViewById(id);
      if (itemLayout1 == null) {
        break missingId;
      }

      id = R.id.item_layout2;
      ConstraintLayout itemLayout2 = rootView.findViewById(id);
      if (itemLayout2 == null) {
        break missingId;
      }

      id = R.id.item_layout3;
      ConstraintLayout itemLayout3 = rootView.findViewById(id);
      if (itemLayout3 == null) {
        break missingId;
      }

      id = R.id.item_layout4;
      ConstraintLayout itemLayout4 = rootView.findViewById(id);
      if (itemLayout4 == null) {
        break missingId;
      }

      id = R.id.item_layout5;
      ConstraintLayout itemLayout5 = rootView.findViewById(id);
      if (itemLayout5 == null) {
        break missingId;
      }

      // item_layout6_d is taken as a plain View, so any view type under that id is accepted.
      id = R.id.item_layout6_d;
      View itemDivider = rootView.findViewById(id);
      if (itemDivider == null) {
        break missingId;
      }

      // item_layout6 is searched after item_layout6_d, so if both are absent the divider's id is
      // the one reported.
      id = R.id.item_layout6;
      ConstraintLayout itemLayout6 = rootView.findViewById(id);
      if (itemLayout6 == null) {
        break missingId;
      }

      id = R.id.tm_text_watch;
      ConstraintLayout tmTextWatch = rootView.findViewById(id);
      if (tmTextWatch == null) {
        break missingId;
      }

      id = R.id.tm_text_money;
      ConstraintLayout tmTextMoney = rootView.findViewById(id);
      if (tmTextMoney == null) {
        break missingId;
      }

      id = R.id.tm_text_statistics;
      ConstraintLayout tmTextStatistics = rootView.findViewById(id);
      if (tmTextStatistics == null) {
        break missingId;
      }

      id = R.id.stat_text1;
      TextView statText1 = rootView.findViewById(id);
      if (statText1 == null) {
        break missingId;
      }

      id = R.id.stat_text2;
      TextView statText2 = rootView.findViewById(id);
      if (statText2 == null) {
        break missingId;
      }

      id = R.id.stat_text3;
      TextView statText3 = rootView.findViewById(id);
      if (statText3 == null) {
        break missingId;
      }

      id = R.id.stat_text4;
      TextView statText4 = rootView.findViewById(id);
      if (statText4 == null) {
        break missingId;
      }

      id = R.id.stat_text5;
      TextView statText5 = rootView.findViewById(id);
      if (statText5 == null) {
        break missingId;
      }

      id = R.id.stat_text6;
      TextView statText6 = rootView.findViewById(id);
      if (statText6 == null) {
        break missingId;
      }

      id = R.id.stat_text7;
      TextView statText7 = rootView.findViewById(id);
      if (statText7 == null) {
        break missingId;
      }

      id = R.id.stat_value1;
      TextView statValue1 = rootView.findViewById(id);
      if (statValue1 == null) {
        break missingId;
      }

      id = R.id.stat_value2;
      TextView statValue2 = rootView.findViewById(id);
      if (statValue2 == null) {
        break missingId;
      }

      id = R.id.stat_value3;
      TextView statValue3 = rootView.findViewById(id);
      if (statValue3 == null) {
        break missingId;
      }

      id = R.id.badge_icon;
      ImageView badgeIcon = rootView.findViewById(id);
      if (badgeIcon == null) {
        break missingId;
      }

      // info_label is searched last and is reported only when all earlier ids exist.
      id = R.id.info_label;
      TextView infoLabel = rootView.findViewById(id);
      if (infoLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeded, so missing
      // children are reported before a wrong root type.
      return new MeHeaderBinding((ConstraintLayout) rootView, nameText, levelText, menuRow,
          avatarImage, tmTextArrow, itemLayout1, itemLayout2, itemLayout3, itemLayout4, itemLayout5,
          itemDivider, itemLayout6, tmTextWatch, tmTextMoney, tmTextStatistics,
          statText1, statText2, statText3, statText4, statText5, statText6, statText7, statValue1,
          statValue2, statValue3, badgeIcon, infoLabel);
    }
    // For example, if stat_text4 is missing after the first three were found, id holds
    // R.id.stat_text4 and the message names it; stat_text5 and every later id are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("fVlDQ1kBZxBCVUFFBvFlVBBGWSoYIUdZRFhvJho7EA==").concat(missingId));
  }
}
