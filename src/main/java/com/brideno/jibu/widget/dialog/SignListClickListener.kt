/*
 * Debounced tap handler for the sign-in list dialog that starts a sign-in for the response's
 * points entry. It reads the SignListResponse captured at construction rather than any newer data.
 */
package com.brideno.jibu.widget.dialog

import android.view.View
import com.galmera.clibrary.net.model.response.SignListResponse
import com.galmera.clibrary.utils.show
import com.brideno.jibu.StringDecryptor
import com.brideno.jibu.databinding.SignDialogBinding
import kotlin.jvm.internal.Ref

class SignListClickListener(
    private val view: View,
    private val debounceMillis: Long,
    private val lastClickTime: Ref.LongRef,
    private val showToast: Boolean,
    private val response: SignListResponse,
    binding: SignDialogBinding,
    private val dialog: SignListDialog,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime.element > debounceMillis) {
            lastClickTime.element = now
            // Any other status makes an accepted tap do nothing, yet that tap still uses up the
            // debounce window, because lastClickTime was already updated.
            if (response.pointsInfo.pointsStatus == StringDecryptor.decrypt("ZX5vZHEkRQ==")) {
                dialog.launchSignIn(response.pointsInfo.id)
            }
        } else {
            if (showToast) {
                view.context.show(StringDecryptor.decrypt("2J+H1bvQ6ZKh14mxiRCN1I2s"))
            }
        }
    }
}
