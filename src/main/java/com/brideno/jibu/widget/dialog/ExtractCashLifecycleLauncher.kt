package com.brideno.jibu.widget.dialog

import androidx.lifecycle.lifecycleScope

internal class ExtractCashLifecycleLauncher(
    private val dialog: WithdrawalsDialog
) : () -> Unit {
    override fun invoke() {
        // repeatOnLifecycle restarts the block each time the dialog re-enters CREATED, so the info
        // state and the fetch run again on every such entry.
        dialog.lifecycleScope.launchWhenCreated {
            // WithdrawalRequestRoutine: the info state, then the withdrawal with its handlers
            dialog.requestWithdrawalOf()
        }
    }
}
