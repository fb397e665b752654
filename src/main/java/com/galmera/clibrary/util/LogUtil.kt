/*
 * Gives Java callers log(tag, msg), which forwards to debug with the message first and the tag
 * second.
 */
package com.galmera.clibrary.util

import com.galmera.clibrary.utils.debug

object LogUtil {
    @JvmStatic
    fun log(tag: String, msg: String) = debug(msg, tag)
}
