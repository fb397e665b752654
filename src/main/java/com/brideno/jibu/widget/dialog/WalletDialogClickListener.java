package com.brideno.jibu.widget.dialog;

import android.view.View;

final class WalletDialogClickListener implements View.OnClickListener {
  final WalletDialog dialog;

  @Override
  public final void onClick(View it) {
    WalletDialog.callDismissSelf(this.dialog);
  }

  WalletDialogClickListener(WalletDialog dialog) {
    this.dialog = dialog;
  }
}
