/*
 * Handles the confirm tap on the red packet dialog: an accepted tap records a RED_RESULT tracking
 * event, marks the dialog received and dismisses it. Taps inside the debounce window show a toast
 * only when showToast is set.
 */
package com.brideno.jibu.widget.dialog

import android.view.View
import com.galmera.clibrary.utils.show
import com.brideno.jibu.StringDecryptor
import com.brideno.jibu.bi.track.EventType
import com.brideno.jibu.bi.track.TractEventObject
import kotlin.jvm.internal.Ref

class RedPacketClickListener(
    private val view: View,
    private val debounceMillis: Long,
    private val lastClickTime: Ref.LongRef,
    private val showToast: Boolean,
    private val dialog: ReceiveRedPacketDialog,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime.element > debounceMillis) {
            lastClickTime.element = now
            // The event map carries a single key/value pair, both decoded through StringDecryptor.
            TractEventObject.tractEventMap(
                EventType.RED_RESULT.name,
                mapOf(StringDecryptor.decrypt("U1xZU1s=") to StringDecryptor.decrypt("1Yyw1Y/s5qSG1Ii7"))
            )
            // The flag is set before dismiss, so it already holds true once dismissal begins.
            dialog.isReceived = true
            dialog.dismiss()
        } else {
            if (showToast) {
                view.context.show(StringDecryptor.decrypt("2J+H1bvQ6ZKh14mxiRCN1I2s"))
            }
        }
    }
}
