package com.brideno.jibu.widget.dialog;

import android.view.View;

/**
 * Closes its WalletDialog on any click of the view it is set on.
 */
final class WalletDismissListener implements View.OnClickListener {
  final WalletDialog dialog;

  @Override
  public final void onClick(View it) {
    WalletDialog.callDismissSelf(this.dialog);
  }

  WalletDismissListener(WalletDialog dialog) {
    this.dialog = dialog;
  }
}
