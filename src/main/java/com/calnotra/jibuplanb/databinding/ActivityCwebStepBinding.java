/*
 * Inflates activity_cweb_step and wraps its root ConstraintLayout together with the WebView inside
 * it. Both inflate overloads inflate without attaching, add the root to the parent only when
 * asked, and then hand it to bind. bind looks up the WebView and throws NullPointerException
 * naming the resource if it is missing.
 */
package com.calnotra.jibuplanb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calnotra.jibuplanb.R;

/**
 * Binds activity_cweb_step: the root layout and its WebView.
 */
public final class ActivityCwebStepBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public final WebView webView;

  private ActivityCwebStepBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCwebStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCwebStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false only lets the inflater build layout parameters from it;
    // attaching, when requested, happens through addView just below.
    View root = inflater.inflate(R.layout.activity_cweb_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCwebStepBinding bind(@NonNull View rootView) {
    int id = R.id.web_view;
    WebView webView = rootView.findViewById(id);
    if (webView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the view passed in to be the layout's ConstraintLayout root; any other
    // type throws ClassCastException.
    return new ActivityCwebStepBinding((ConstraintLayout) rootView, webView);
  }
}
