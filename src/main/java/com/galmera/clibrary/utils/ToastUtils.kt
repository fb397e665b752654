/*
 * Shows a short toast from any Context, either as an extension or through ToastUtils.
 */
package com.galmera.clibrary.utils

import android.content.Context
import android.widget.Toast

/**
 * Toast 辅助。
 */
fun Context.show(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

object ToastUtils {
    fun show(context: Context, msg: String) = context.show(msg)
}
