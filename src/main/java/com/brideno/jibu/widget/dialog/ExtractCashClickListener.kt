/*
 * Debounces taps on a cash-extraction dialog button and toggles between starting an extraction and
 * closing the dialog. The shared lastClickTime ref holds the time of the last accepted tap, so
 * listeners built with the same ref share one debounce window.
 */
package com.brideno.jibu.widget.dialog

import android.view.View
import com.galmera.clibrary.utils.show
import com.brideno.jibu.StringDecryptor
import kotlin.jvm.internal.Ref

class ExtractCashClickListener(
    private val view: View,
    private val debounceMillis: Long,
    private val lastClickTime: Ref.LongRef,
    private val showToast: Boolean,
    private val dialog: ExtractCashDialog,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        // With debounceMillis 500 and a last accepted tap at 1000, a tap at 1400 is rejected and a
        // tap at 1501 is accepted; only accepted taps move lastClickTime.
        if (now - lastClickTime.element > debounceMillis) {
            lastClickTime.element = now

            // The first accepted tap sets isRequesting and calls finishExtract; the next accepted
            // tap, while the flag is still true, clears it and dismisses.
            if (!dialog.isRequesting) {
                dialog.isRequesting = true
                dialog.finishExtract()
            } else {
                dialog.isRequesting = false
                dialog.dismiss()
            }
        } else {
            if (showToast) {
                view.context.show(StringDecryptor.decrypt("2J+H1bvQ6ZKh14mxiRCN1I2s"))
            }
        }
    }
}
