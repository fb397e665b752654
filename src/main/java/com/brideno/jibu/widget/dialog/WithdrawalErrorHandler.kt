/*
 * Handles a failed withdrawal fetch: it logs a RED_CASH tracking event and closes the dialog,
 * ignoring the error message.
 */
package com.brideno.jibu.widget.dialog

import com.brideno.jibu.StringDecryptor
import com.brideno.jibu.bi.track.EventType
import com.brideno.jibu.bi.track.TractEventObject

class WithdrawalErrorHandler(private val dialog: WithdrawalsDialog) : (String) -> Unit {
    override fun invoke(message: String) {
        TractEventObject.tractEventMap(EventType.RED_CASH.name, mapOf(StringDecryptor.decrypt("Q0RRRFU=") to StringDecryptor.decrypt("1r+g177f5ZSB2ISV")))
        dialog.dismiss()
    }


}
