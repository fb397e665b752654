/*
 * Shared dialog button listener that dismisses its dialog for any button, without the cancel
 * notification that cancel() would send.
 */
package com.galmera.clibrary.utils;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener instance = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}
