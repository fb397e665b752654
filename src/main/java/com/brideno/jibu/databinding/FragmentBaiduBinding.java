/*
 * Binds a FrameLayout-rooted layout that holds a RelativeLayout and a CountDownView from
 * com.galmera.clibrary. bind resolves the RelativeLayout first, then the CountDownView, and throws
 * with the resource name of whichever lookup returned null first. inflate builds the tree and
 * passes its root to bind.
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

public final class FragmentBaiduBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CountDownView countDownView;

  private FragmentBaiduBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout relativeLayout, @NonNull CountDownView countDownView) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.countDownView = countDownView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaiduBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaiduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427417, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaiduBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = 2131230806;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      // Reached only if the RelativeLayout lookup succeeded. When both views are missing, the
      // reported id is 2131230806.
      id = 2131230943;
      CountDownView countdownViewYuanxing = rootView.findViewById(id);
      if (countdownViewYuanxing == null) {
        break missingId;
      }

      // Constructor argument order matches field order: the RelativeLayout first, then the
      // countdown view. The root must be a FrameLayout or the cast throws.
      return new FragmentBaiduBinding((FrameLayout) rootView, rl, countdownViewYuanxing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("fVlDQ1kBZxBCVUFFBvFlVBBGWSoYIUdZRFhvJho7EA==").concat(missingId));
  }
}
