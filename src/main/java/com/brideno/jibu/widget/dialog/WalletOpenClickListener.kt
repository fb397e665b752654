/*
 * Debounced tap handler that asks the wallet dialog to load today's rewarded count. Rejected taps
 * inside debounceMillis show a toast only when showToast is set.
 */
package com.brideno.jibu.widget.dialog

import android.view.View
import com.galmera.clibrary.utils.show
import com.brideno.jibu.StringDecryptor
import kotlin.jvm.internal.Ref

class WalletOpenClickListener(
    private val view: View,
    private val debounceMillis: Long,
    private val lastClickTime: Ref.LongRef,
    private val showToast: Boolean,
    private val dialog: WalletDialog,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime.element > debounceMillis) {
            lastClickTime.element = now
            // The debounce lets this call run at most once per debounceMillis for each shared
            // lastClickTime.
            dialog.callLoadTodayRewardedNum()
        } else {
            if (showToast) {
                view.context.show(StringDecryptor.decrypt("2J+H1bvQ6ZKh14mxiRCN1I2s"))
            }
        }
    }
}
