/*
 * Shared dialog button listener that cancels its dialog for any button index; cancel also notifies
 * any cancel listener set on the dialog.
 */
package com.galmera.clibrary.utils;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener instance = new CancelClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dialog.cancel();
    }
}
