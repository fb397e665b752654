/*
 * Wraps the kill-app dialog as an action with no arguments, shown in the withdrawal dialog's
 * context.
 */
package com.brideno.jibu.widget.dialog

import com.utils.library.utils.ktxKillAppDialog

internal class ExtractCashKillAppAction(
    private val dialog: WithdrawalsDialog
) : () -> Unit {
    override fun invoke() {
        dialog.requireContext().ktxKillAppDialog()
    }
}
