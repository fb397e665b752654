package com.brideno.jibu.widget.dialog

import com.galmera.clibrary.net.model.response.WithdrawalsResponse
import com.brideno.jibu.StringDecryptor
import com.brideno.jibu.bi.track.EventType
import com.brideno.jibu.bi.track.TractEventObject

/**
 * Success path of the withdrawal: it tracks the event, keeps the response, and shows the paid
 * state.
 */
class WithdrawalResponseHandler(private val dialog: WithdrawalsDialog) : (WithdrawalsResponse) -> Unit {
    override fun invoke(response: WithdrawalsResponse) {
        TractEventObject.tractEventMap(EventType.RED_CASH.name, mapOf(StringDecryptor.decrypt("Q0RRRFU=") to StringDecryptor.decrypt("1r+g177f5rig1bqv")), )
        // The response is stored before the state is cleared, so a PaidDialogSpec render never
        // runs without it.
        dialog.setWithdrawalResponse(response)
        // PaidDialogSpec reads withdrawalResponse.cash, so without the line above the label would
        // show 0.0.
        dialog.renderStateOf(PaidDialogSpec)
    }

}
