/*
 * Debounced tap handler for the gold-reward dialog that works in two steps tracked by the dialog's
 * isDismissed flag. The first accepted tap sets the flag and, for GOLDS_POP and NEW_USER, passes
 * the dialog's amount to forwardTaskId. NEW_USER also logs a NEWCOMER_WELFARE event. Every later
 * accepted tap logs another NEWCOMER_WELFARE event and dismisses.
 */
package com.brideno.jibu.widget.dialog

import android.view.View
import com.galmera.clibrary.bi.net.GeneralBiTractUtils
import com.galmera.clibrary.utils.show
import com.brideno.jibu.StringDecryptor
import com.brideno.jibu.bi.track.EventType
import com.brideno.jibu.bi.track.checkin.CheckInTractModel
import kotlin.jvm.internal.Ref

class TakeGoldsClickListener(
    private val view: View,
    private val debounceMillis: Long,
    private val lastClickTime: Ref.LongRef,
    private val showToast: Boolean,
    private val dialog: TakeGoldsDialog,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime.element > debounceMillis) {
            lastClickTime.element = now
            if (!dialog.isDismissed) {
                dialog.isDismissed = true
                // Other dialog types only set the flag on the first tap, so they need a second
                // accepted tap to close.
                when (dialog.type) {
                    TakeGoldsDialogType.GOLDS_POP -> dialog.forwardTaskId(dialog.amount)
                    TakeGoldsDialogType.NEW_USER -> {
                        GeneralBiTractUtils.tractEventObject(
                            EventType.NEWCOMER_WELFARE.value, CheckInTractModel(StringDecryptor.decrypt("1rmj1Yzv"))
                        )
                        dialog.forwardTaskId(dialog.amount)
                    }
                    else -> {}
                }
            } else {
                // This branch runs for every dialog type once isDismissed is true, so the event is
                // logged for GOLDS_POP as well.
                GeneralBiTractUtils.tractEventObject(
                    EventType.NEWCOMER_WELFARE.value, CheckInTractModel(StringDecryptor.decrypt("1bWD2afC"))
                )
                dialog.dismiss()
            }
        } else {
            if (showToast) {
                view.context.show(StringDecryptor.decrypt("2J+H1bvQ6ZKh14mxiRCN1I2s"))
            }
        }
    }
}
