package com.brideno.jibu.widget.dialog

import android.view.View
import com.galmera.clibrary.utils.show
import com.brideno.jibu.StringDecryptor
import com.brideno.jibu.bi.track.EventType
import com.brideno.jibu.bi.track.TractEventObject
import kotlin.jvm.internal.Ref

class ThrottledClickListener(
    private val view: View,
    private val intervalMillis: Long,
    private val lastClickTime: Ref.LongRef,
    private val showToast: Boolean,
    private val dialog: WithdrawalsDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime.element > intervalMillis) {
            lastClickTime.element = now
            TractEventObject.tractEventMap(EventType.RED_CASH.name,
                mapOf(StringDecryptor.decrypt("") to StringDecryptor.decrypt("")))
            continueVideoOf(dialog)
        } else if (showToast) {
            view.context.show(StringDecryptor.decrypt(""))
        }
    }
}
