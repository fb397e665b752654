/*
 * Shows a new TipDialog on the wallet dialog's fragment manager on every tap, with no debounce.
 */
package com.brideno.jibu.widget.dialog

import android.view.View
import com.brideno.jibu.StringDecryptor

internal class WalletTipClickListener(private val dialog: WalletDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        TipDialog().show(dialog.requireFragmentManager(), StringDecryptor.decrypt("RFlA"))
    }
}
