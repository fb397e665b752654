/*
 * Binds planb_fragment_me under a LinearLayoutCompat root. bind resolves eight child views by id
 * in a fixed order, and every one of them must exist or bind throws. Only four are kept as public
 * fields: the three nav rows and the permission setting row. The rest are checked, passed to the
 * constructor and then dropped.
 */
package com.calnotra.jibuplanb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calnotra.jibuplanb.R;

public final class PlanbFragmentMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout navAgreement;

  @NonNull
  public final LinearLayout navPrivacy;

  @NonNull
  public final LinearLayout navRights;

  @NonNull
  public final LinearLayout permissionSetting;

  /**
   * The signature mirrors the full lookup list so bind can pass everything it found, but only the
   * root and four rows are stored; clContent, ivLogo, llLogo and pushLayout are accepted and then
   * ignored.
   */
  private PlanbFragmentMeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivLogo,
      @NonNull LinearLayoutCompat llLogo, @NonNull LinearLayout navAgreement,
      @NonNull LinearLayout navPrivacy, @NonNull LinearLayout navRights,
      @NonNull LinearLayout permissionSetting, @NonNull LinearLayout pushLayout) {
    this.rootView = rootView;
    this.navAgreement = navAgreement;
    this.navPrivacy = navPrivacy;
    this.navRights = navRights;
    this.permissionSetting = permissionSetting;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanbFragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanbFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does so when requested, so bind receives the same
    // root view whether or not it is attached.
    View root = inflater.inflate(R.layout.planb_fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanbFragmentMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes the id before the lookup, so on a null result the break leaves id holding
    // that view's id: if iv_logo is absent, cl_content passes, id becomes R.id.iv_logo and the
    // exception names it.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_logo;
      LinearLayoutCompat llLogo = (LinearLayoutCompat) rootView.findViewById(id);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.navAgreement;
      LinearLayout navAgreement = (LinearLayout) rootView.findViewById(id);
      if (navAgreement == null) {
        break missingId;
      }

      id = R.id.navPrivacy;
      LinearLayout navPrivacy = (LinearLayout) rootView.findViewById(id);
      if (navPrivacy == null) {
        break missingId;
      }

      id = R.id.navRights;
      LinearLayout navRights = (LinearLayout) rootView.findViewById(id);
      if (navRights == null) {
        break missingId;
      }

      id = R.id.permission_setting;
      LinearLayout permissionSetting = (LinearLayout) rootView.findViewById(id);
      if (permissionSetting == null) {
        break missingId;
      }

      id = R.id.push_layout;
      LinearLayout pushLayout = (LinearLayout) rootView.findViewById(id);
      if (pushLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast requires the passed view to be
      // a LinearLayoutCompat.
      return new PlanbFragmentMeBinding((LinearLayoutCompat) rootView, clContent, ivLogo, llLogo,
          navAgreement, navPrivacy, navRights, permissionSetting, pushLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
