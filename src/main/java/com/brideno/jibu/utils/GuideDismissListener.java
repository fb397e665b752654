package com.brideno.jibu.utils;

import android.view.View;

import com.app.hubert.guide.core.f_2;
import com.app.hubert.guide.model.b;

import kotlin.jvm.functions.Function0;

final class GuideDismissListener implements b {
  final Function0 action;

  @Override
  public final void a(View view, f_2 controller) {
    controller.k();
    this.action.invoke();
  }

  GuideDismissListener(Function0 action) {
    this.action = action;
  }
}
