package com.brideno.jibu.utils;

import android.view.View;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnHighlightClickListener;

import kotlin.jvm.functions.Function0;

final class GuideDismissListener implements OnHighlightClickListener {
  final Function0 action;

  @Override
  public final void onClick(View view, Controller controller) {
    controller.remove();
    this.action.invoke();
  }

  GuideDismissListener(Function0 action) {
    this.action = action;
  }
}
