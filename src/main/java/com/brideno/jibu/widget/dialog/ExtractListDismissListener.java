package com.brideno.jibu.widget.dialog;

import android.view.View;

final class ExtractListDismissListener implements View.OnClickListener {
  final ExtractListDialog dialog;

  @Override
  public final void onClick(View it) {
    this.dialog.dismiss();
  }

  ExtractListDismissListener(ExtractListDialog dialog) {
    this.dialog = dialog;
  }
}
