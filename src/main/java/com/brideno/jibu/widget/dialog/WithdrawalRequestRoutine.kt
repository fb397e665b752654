/*
 * Shows the info state, then fetches withdrawals for the cached phone number, handing the result
 * to the response or error handler bound to this dialog.
 */
package com.brideno.jibu.widget.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galmera.clibrary.core.cache.UserCache

suspend fun WithdrawalsDialog.requestWithdrawalOf() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        renderStateOf(InfoDialogSpec)
        getApiRequestServiceOf(). cashConnector.fetchWithdrawals(
            requireContext(),
            UserCache.getPhoneNumber(),
            WithdrawalResponseHandler(this@requestWithdrawalOf),
            WithdrawalErrorHandler(this@requestWithdrawalOf)
        )
    }
}
