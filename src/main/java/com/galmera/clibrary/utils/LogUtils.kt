/*
 * Debug and error logging that stays silent until setEnabled(true) is called. Both functions share
 * one decoded default tag.
 */
package com.galmera.clibrary.utils

import android.util.Log
import com.galmera.clibrary.StringDecoder

private var enabled = false

fun debug(msg: String, tag: String = StringDecoder.decode("QkgG7WxRXgs=")) {
    if (enabled) Log.d(tag, msg)
}

fun error(msg: String, tag: String = StringDecoder.decode("QkgG7WxRXgs=")) {
    if (enabled) Log.e(tag, msg)
}

fun setEnabled(flag: Boolean) {
    enabled = flag
}
