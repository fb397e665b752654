package com.brideno.jibu.widget.dialog;

import android.view.View;

final class EditSportDismissListener implements View.OnClickListener {
  final EditSportDialog dialog;

  @Override
  public final void onClick(View it) {
    this.dialog.dismiss();
  }

  EditSportDismissListener(EditSportDialog dialog) {
    this.dialog = dialog;
  }
}
