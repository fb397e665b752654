/*
 * Looks up a fixed set of child views in an inflated layout and holds typed references to some of
 * them for a fragment screen. Either inflate overload inflates the layout and passes the result to
 * bind. bind finds each required child by id in a set order and throws a NullPointerException
 * naming the first id it cannot find. Only when every lookup succeeds does bind call the private
 * constructor, which keeps a subset of the found views as public fields.
 */
package com.brideno.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brideno.jibu.StringDecryptor;
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout;

/**
 * Instances come only from bind, since the constructor is private, and every field is final and
 * set once.
 */
public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Holds the view found with id 2131231105, the third lookup in bind; the ImageView found just
   * before it is not kept.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CRecyclerViewLayout recyclerView;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final LottieAnimationView emptyAnimation;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Holds the view from the last lookup, id 2131232562, not the TextView passed as textView9 or
   * textView10.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Receives every view bind found, in lookup order, but stores only some; the ones not stored
   * were still required to exist, because bind throws before reaching here if any is missing.
   */
  private FragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout avatarLayout, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ConstraintLayout item1Layout,
      @NonNull LinearLayout linearLayout2, @NonNull ConstraintLayout mineWalkRoad,
      @NonNull ConstraintLayout nameLayout, @NonNull CRecyclerViewLayout recyclerView,
      @NonNull LottieAnimationView refreshLottie, @NonNull LottieAnimationView scanningLottie,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView5,
      @NonNull TextView textView9, @NonNull TextView textView10, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.relativeLayout = avatarLayout;
    this.imageView = imageView4;
    this.constraintLayout = item1Layout;
    this.contentLayout = mineWalkRoad;
    this.recyclerView = recyclerView;
    this.loadingAnimation = refreshLottie;
    this.emptyAnimation = scanningLottie;
    this.valueText = textView11;
    this.unitText = textView12;
    this.subtitleText = textView5;
    this.titleText = tvRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, so inflate returns the new root
    // itself rather than the parent; a given parent still supplies the root's layout parameters,
    // and attaching then needs a non-null parent.
    View root = inflater.inflate(2131427420, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view not found.
    int id;
    // Each lookup sets id before calling findViewById, so a break leaves id holding the id that
    // came back null; if 2131231040 is found and 2131231089 is not, id is 2131231089 at the throw.
    missingId: {
      id = 2131231040;
      RelativeLayout avatarLayout = rootView.findViewById(id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = 2131231089;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = 2131231105;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = 2131231697;
      ConstraintLayout item1Layout = rootView.findViewById(id);
      if (item1Layout == null) {
        break missingId;
      }

      id = 2131231700;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = 2131231705;
      ConstraintLayout mineWalkRoad = rootView.findViewById(id);
      if (mineWalkRoad == null) {
        break missingId;
      }

      id = 2131231714;
      ConstraintLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = 2131231750;
      CRecyclerViewLayout recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131232111;
      LottieAnimationView refreshLottie = rootView.findViewById(id);
      if (refreshLottie == null) {
        break missingId;
      }

      id = 2131232112;
      LottieAnimationView scanningLottie = rootView.findViewById(id);
      if (scanningLottie == null) {
        break missingId;
      }

      id = 2131232546;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = 2131232547;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = 2131232549;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131232554;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = 2131232555;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = 2131232562;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException here even after all lookups succeed.
      return new FragmentMainBinding((ConstraintLayout) rootView, avatarLayout, imageView3,
          imageView4, item1Layout, linearLayout2, mineWalkRoad, nameLayout, recyclerView,
          refreshLottie, scanningLottie, textView11, textView12, textView5, textView9, textView10,
          tvRefresh);
    }
    // Turns the numeric id into its resource name so the exception shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text StringDecryptor.decrypt returns followed directly by that resource
    // name.
    throw new NullPointerException(StringDecryptor.decrypt("fVlDQ1kBZxBCVUFFBvFlVBBGWSoYIUdZRFhvJho7EA==").concat(missingId));
  }
}
