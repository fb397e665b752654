/*
 * Debounced tap handler for the sign-in double dialog that either launches the double sign-in for
 * the dialog's task or closes the dialog.
 */
package com.brideno.jibu.widget.dialog

import android.view.View
import com.galmera.clibrary.utils.show
import com.brideno.jibu.StringDecryptor
import kotlin.jvm.internal.Ref

class SignInDoubleClickListener(
    private val view: View,
    private val debounceMillis: Long,
    private val lastClickTime: Ref.LongRef,
    private val showToast: Boolean,
    private val dialog: SignInDoubleDialog,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime.element > debounceMillis) {
            lastClickTime.element = now
            // A taskId of zero or below counts as no task and only dismisses; for example, taskId
            // 0 dismisses, while taskId 7 calls launchSignInDouble(7).
            if (dialog.taskId > 0L) {
                dialog.launchSignInDouble(dialog.taskId)
            } else {
                dialog.dismiss()
            }
        } else {
            if (showToast) {
                view.context.show(StringDecryptor.decrypt("2J+H1bvQ6ZKh14mxiRCN1I2s"))
            }
        }
    }
}
