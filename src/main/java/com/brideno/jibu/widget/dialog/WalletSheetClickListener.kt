/*
 * Debounced tap handler that shows the wallet dialog's extractListDialog on the wallet dialog's
 * fragment manager, under a decoded tag.
 */
package com.brideno.jibu.widget.dialog

import android.view.View
import com.galmera.clibrary.utils.show
import com.brideno.jibu.StringDecryptor
import kotlin.jvm.internal.Ref

class WalletSheetClickListener(
    private val view: View,
    private val debounceMillis: Long,
    private val lastClickTime: Ref.LongRef,
    private val showToast: Boolean,
    private val dialog: WalletDialog,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime.element > debounceMillis) {
            lastClickTime.element = now
            // requireFragmentManager throws if the wallet dialog has no fragment manager. The
            // debounce keeps rapid taps from calling show repeatedly on the same extractListDialog
            // instance.
            dialog.extractListDialog.show(dialog.requireFragmentManager(), StringDecryptor.decrypt("RFFX"))
        } else {
            if (showToast) {
                view.context.show(StringDecryptor.decrypt("2J+H1bvQ6ZKh14mxiRCN1I2s"))
            }
        }
    }
}
