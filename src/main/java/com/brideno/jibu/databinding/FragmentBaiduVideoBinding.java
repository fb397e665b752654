/*
 * Binds a FrameLayout-rooted layout holding a CountDownView and a RelativeLayout, the same pair as
 * FragmentBaiduBinding. Here the RelativeLayout uses a different id and the lookups run in the
 * opposite order. bind checks the countdown view first, then the RelativeLayout, throwing with the
 * first missing id's name. inflate builds the tree and hands the root to bind.
 */
package com.brideno.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galmera.clibrary.widget.CountDownView;
import com.brideno.jibu.StringDecryptor;

public final class FragmentBaiduVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final RelativeLayout relativeLayout;

  private FragmentBaiduVideoBinding(@NonNull FrameLayout rootView,
      @NonNull CountDownView countDownView, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.countDownView = countDownView;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaiduVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaiduVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(2131427418, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaiduVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = 2131230943;
      CountDownView countdownViewYuanxing = rootView.findViewById(id);
      if (countdownViewYuanxing == null) {
        break missingId;
      }

      // Because the countdown view is checked first here, a layout missing both views reports
      // 2131230943, unlike FragmentBaiduBinding's order.
      id = 2131231024;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other type throws ClassCastException.
      return new FragmentBaiduVideoBinding((FrameLayout) rootView, countdownViewYuanxing, rl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("fVlDQ1kBZxBCVUFFBvFlVBBGWSoYIUdZRFhvJho7EA==").concat(missingId));
  }
}
