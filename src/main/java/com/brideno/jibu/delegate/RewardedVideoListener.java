package com.brideno.jibu.delegate;

import androidx.fragment.app.FragmentActivity;

import com.calrovan.tt.ui.FAdsRewardedVideoListenerExtend;

import kotlin.jvm.functions.Function0;

public final class RewardedVideoListener extends FAdsRewardedVideoListenerExtend {
  final PlayFadsVideoDelegate delegate;

  final FragmentActivity activity;

  final Function0 fallback;

  RewardedVideoListener(PlayFadsVideoDelegate delegate, FragmentActivity activity, Function0 fallback) {
    super();
    this.delegate = delegate;
    this.activity = activity;
    this.fallback = fallback;
  }

  @Override
  public void onAdLoad(double ecpm) {
    super.onAdLoad(ecpm);
    PlayFadsVideoDelegate.handleAdLoad(this.delegate, this.activity, ecpm, this.fallback);
  }

  @Override
  public void onRewardedVideoAdShowFailed(String msg) {
    super.onRewardedVideoAdShowFailed(msg);
    this.fallback.invoke();
  }
}
