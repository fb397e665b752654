/*
 * Gives typed access to the views of the wallet_dialog layout. inflate builds the layout without
 * attaching it, adds the root to the parent itself when asked, and then passes the root to bind.
 * bind looks up each child by id once and hands them to the constructor, which stores them in
 * final fields; getRoot returns the ConstraintLayout that bind received.
 */
package com.brideno.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brideno.jibu.R;
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout;

/**
 * Binds the wallet sheet: tiers list, balance and exchange texts, the video button and the links
 * to the withdrawal history.
 */
public final class WalletDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CRecyclerViewLayout recyclerLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView tipImage;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFourth;

  /**
   * Only bind calls this constructor, and each argument is stored as given.
   */
  private WalletDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CRecyclerViewLayout recyclerLayout, @NonNull ImageView firstImage,
      @NonNull ImageView tipImage, @NonNull TextView actionButton, @NonNull TextView textFirst,
      @NonNull TextView textThird, @NonNull TextView textFour, @NonNull TextView textFourth) {
    this.rootView = rootView;
    this.recyclerLayout = recyclerLayout;
    this.firstImage = firstImage;
    this.tipImage = tipImage;
    this.actionButton = actionButton;
    this.textFirst = textFirst;
    this.textThird = textThird;
    this.textFour = textFour;
    this.textFourth = textFourth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which bind casts to
    // ConstraintLayout. With true, inflate would return the parent instead, so the root is added
    // by hand afterwards.
    View root = inflater.inflate(R.layout.wallet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletDialogBinding bind(@NonNull View rootView) {
    // Fields and ids pair up by position: firstImage gets wallet_close_image, textFirst gets
    // wallet_records_text, textThird gets wallet_exchange_text, textFour gets wallet_balance_text
    // and textFourth gets wallet_history_text. The cast throws ClassCastException if the root is
    // not a ConstraintLayout.
    return new WalletDialogBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.wallet_recycler_layout),
        rootView.findViewById(R.id.wallet_close_image),
        rootView.findViewById(R.id.wallet_tip_image),
        rootView.findViewById(R.id.wallet_action_button),
        rootView.findViewById(R.id.wallet_records_text),
        rootView.findViewById(R.id.wallet_exchange_text),
        rootView.findViewById(R.id.wallet_balance_text),
        rootView.findViewById(R.id.wallet_history_text));
  }
}
