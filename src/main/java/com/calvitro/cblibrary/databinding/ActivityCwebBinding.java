package com.calvitro.cblibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvitro.cblibrary.R;

public final class ActivityCwebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webView;

  private ActivityCwebBinding(@NonNull LinearLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCwebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflate; it is added by hand below, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_cweb, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCwebBinding bind(@NonNull View rootView) {
    WebView webView = rootView.findViewById(R.id.web_view);
    if (webView == null) {
      // Fails at once, naming the view, when the layout has no web_view.
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.web_view));
    }
    // The layout root must be a LinearLayout, otherwise the cast throws.
    return new ActivityCwebBinding((LinearLayout) rootView, webView);
  }
}
