package com.brideno.jibu.widget.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galmera.clibrary.core.cache.UserCache
import com.brideno.jibu.StringDecryptor
import com.brideno.jibu.bi.track.EventType
import com.brideno.jibu.bi.track.TractEventObject

internal class ExtractCashLifecycleLauncher(
    private val dialog: WithdrawalsDialog
) : () -> Unit {
    override fun invoke() {
        // repeatOnLifecycle restarts the block each time the dialog re-enters CREATED, so the info
        // state and the fetch run again on every such entry.
        dialog.lifecycleScope.launchWhenCreated {
            dialog.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Shows the info state while the withdrawal list is loading.
                dialog.renderStateOf(InfoDialogSpec)
                dialog.getApiRequestServiceOf().cashConnector.fetchWithDrawls(
                    dialog.requireContext(),
                    UserCache.getPhoneNumber(),
                    { withDrawlsResponse ->
                        TractEventObject.tractEventMap(
                            EventType.RED_CASH.name,
                            mapOf(StringDecryptor.decrypt("Q0RRRFU=") to StringDecryptor.decrypt("1r+g177f5rig1bqv"))
                        )
                        // The response is stored before switching to NoneDialogSpec so the new
                        // state can read it.
                        dialog.setWithdrawalResponse(withDrawlsResponse)
                        dialog.renderStateOf(NoneDialogSpec)
                    },
                    {
                        // On fetch failure the event is tracked and the dialog closes, since there
                        // is no response to render.
                        TractEventObject.tractEventMap(
                            EventType.RED_CASH.name,
                            mapOf(StringDecryptor.decrypt("Q0RRRFU=") to StringDecryptor.decrypt("1r+g177f5ZSB2ISV"))
                        )
                        dialog.dismiss()
                    }
                )
            }
        }
    }
}
