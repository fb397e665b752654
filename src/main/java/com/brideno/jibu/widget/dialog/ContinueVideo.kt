/*
 * Asks the bubble connector for a doubled bubble on the dialog's current withdrawal and handles
 * the reply. On success it stores the response on the dialog, renders DoubledDialogSpec, dismisses
 * the progress dialog and tracks three RED_CASH events. On failure it only dismisses the progress
 * dialog and tracks one event.
 */
package com.brideno.jibu.widget.dialog

import com.brideno.jibu.StringDecryptor
import com.brideno.jibu.bi.track.EventType
import com.brideno.jibu.bi.track.TractEventObject

/**
 * amount is only sent as a tracked value. A missing withdrawal response sends cashId 0, and the
 * tracked points fall back to 0 when the stored response or its doublePointsModel is null.
 */
internal fun continueVideoBubble(
    dialog: WithdrawalsDialog,
    amount: Double
) {
    // The third parameter of takeBubble keeps its default value
    dialog.getApiRequestServiceOf().bubbleConnector
        .takeBubble(
            dialog.requireContext(),
            dialog.getWithdrawalResponse()?.cashId ?: 0L,
            isDouble = true,
            onSuccess = { pointsRedTakeMoreResponse ->
                dialog.redTakeMoreResponse = pointsRedTakeMoreResponse
                dialog.renderStateOf(DoubledDialogSpec)
                dialog.getProgressDialogOf().dismiss()
                TractEventObject.tractEventMap(
                    EventType.RED_CASH.name,
                    mapOf(StringDecryptor.decrypt("Q0RRRFU=") to StringDecryptor.decrypt("14+L1bDi5rig1bqv"))
                )
                TractEventObject.tractEventMap(
                    EventType.RED_CASH.name,
                    mapOf(StringDecryptor.decrypt("VVNAXQ==") to amount)
                )
                TractEventObject.tractEventMap(
                    EventType.RED_CASH.name,
                    mapOf(
                        StringDecryptor.decrypt("XkVdUlUd") to (dialog.redTakeMoreResponse?.doublePointsModel?.points
                            ?: 0)
                    )
                )
            },
            onFailure = { message ->
                dialog.getProgressDialogOf().dismiss()
                TractEventObject.tractEventMap(
                    EventType.RED_CASH.name,
                    mapOf(StringDecryptor.decrypt("Q0RRRFU=") to StringDecryptor.decrypt("14+L1bDi5ZSB2ISV"))
                )
            }
        )
}
