/*
 * Drops repeated clicks: a click reaches MainFragment.callClickReadyBubble only when more than
 * intervalMillis has passed since the shared lastClickTime, otherwise a toast shows if showToast
 * is set.
 */
package com.brideno.jibu.ui.fragment

import android.view.View
import com.galmera.clibrary.utils.show
import com.brideno.jibu.StringDecryptor
import kotlin.jvm.internal.Ref

class DebouncedClickListener(
    private val view: View,
    private val intervalMillis: Long,
    private val lastClickTime: Ref.LongRef,
    private val showToast: Boolean,
    private val mainFragment: MainFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // Strictly greater, so with intervalMillis 500 a click exactly 500 ms later is still
        // rejected and does not reset the timestamp.
        if (now - lastClickTime.element > intervalMillis) {
            // 更新上次点击时间
            lastClickTime.element = now
            // 处理点击事件
            MainFragment.callClickReadyBubble(mainFragment)
        } else if (showToast) {
            // 弹出提示
            view.context.show(StringDecryptor.de("2J+H1bvQ6ZKh14mxiRCN1I2s"))
        }
    }
}
