/*
 * Binds the activity_setting layout: bind looks up eleven views in a fixed order, binds the
 * included setting_toolbar through IncludeMtoolbarBinding, and builds the binding around the
 * LinearLayout root. Only extraLayout, the three setting items and versionText are stored as
 * fields; the four dividers, the toolbar binding and testLayout must exist but are dropped by the
 * constructor. A missing view ends the lookup at once with a NullPointerException naming its id.
 */
package com.brideno.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brideno.jibu.R;
import com.brideno.jibu.StringDecryptor;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final LinearLayout settingItem1;

  @NonNull
  public final LinearLayout settingItem2;

  @NonNull
  public final LinearLayout settingItem3;

  @NonNull
  public final TextView versionText;

  /**
   * Parameters arrive in bind's lookup order; only the five exposed views are assigned, so the
   * dividers, the toolbar binding and testLayout cannot be reached from a binding instance.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull View settingDivide1,
      @NonNull View settingDivide2, @NonNull View settingDivide3, @NonNull View settingDivide4,
      @NonNull IncludeMtoolbarBinding settingToolbar, @NonNull LinearLayout settingItem1,
      @NonNull LinearLayout settingItem2, @NonNull LinearLayout settingItem3,
      @NonNull TextView versionText, @NonNull LinearLayout extraLayout,
      @NonNull LinearLayout testLayout) {
    this.rootView = rootView;
    this.extraLayout = extraLayout;
    this.settingItem1 = settingItem1;
    this.settingItem2 = settingItem2;
    this.settingItem3 = settingItem3;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the root afterwards means bind receives the layout root; a
    // true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Holds the most recent id tried, so a break reports exactly the view that failed; for
    // example, if setting_divide_3 is missing, the first two dividers were found and nothing after
    // it is looked up.
    int id;
    missingId: {
      id = R.id.setting_divide_1;
      View settingDivide1 = rootView.findViewById(id);
      if (settingDivide1 == null) {
        break missingId;
      }

      id = R.id.setting_divide_2;
      View settingDivide2 = rootView.findViewById(id);
      if (settingDivide2 == null) {
        break missingId;
      }

      id = R.id.setting_divide_3;
      View settingDivide3 = rootView.findViewById(id);
      if (settingDivide3 == null) {
        break missingId;
      }

      id = R.id.setting_divide_4;
      View settingDivide4 = rootView.findViewById(id);
      if (settingDivide4 == null) {
        break missingId;
      }

      id = R.id.setting_toolbar;
      View settingToolbar = rootView.findViewById(id);
      // The toolbar is first checked as a plain View, so its absence is reported here under
      // setting_toolbar.
      if (settingToolbar == null) {
        break missingId;
      }
      // Its inner views are bound before the remaining items are looked up, so any failure this
      // call raises happens ahead of the setting_item checks.
      IncludeMtoolbarBinding binding_settingToolbar = IncludeMtoolbarBinding.bind(settingToolbar);

      id = R.id.setting_item_1;
      LinearLayout settingItem1 = rootView.findViewById(id);
      if (settingItem1 == null) {
        break missingId;
      }

      id = R.id.setting_item_2;
      LinearLayout settingItem2 = rootView.findViewById(id);
      if (settingItem2 == null) {
        break missingId;
      }

      id = R.id.setting_item_3;
      LinearLayout settingItem3 = rootView.findViewById(id);
      if (settingItem3 == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.extra_layout;
      LinearLayout extraLayout = rootView.findViewById(id);
      if (extraLayout == null) {
        break missingId;
      }

      // test_layout is the last required view; its absence fails the whole bind even though no
      // field keeps it.
      id = R.id.test_layout;
      LinearLayout testLayout = rootView.findViewById(id);
      if (testLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root is cast to LinearLayout only here,
      // so a different root type throws ClassCastException after every lookup has passed.
      return new ActivitySettingBinding((LinearLayout) rootView, settingDivide1, settingDivide2,
          settingDivide3, settingDivide4, binding_settingToolbar, settingItem1, settingItem2,
          settingItem3, versionText, extraLayout, testLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the full resource name of the missing id.
    throw new NullPointerException(StringDecryptor.decrypt("fVlDQ1kBZxBCVUFFBvFlVBBGWSoYIUdZRFhvJho7EA==").concat(missingId));
  }
}
