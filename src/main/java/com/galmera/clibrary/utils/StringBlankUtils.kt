/*
 * Null-safe blank checks on String?, plus a plain null-or-empty test in StringUtils.
 */
package com.galmera.clibrary.utils

import com.galmera.clibrary.StringDecoder

/**
 * String 扩展：用于判空。
 * 去除首尾空白后为空，或与指定字符串（忽略大小写）相同时视为空。
 */
fun String?.isBlank(): Boolean {
    if (this == null) return true
    // Strips characters up to the space character, so control characters go but non-ASCII spaces
    // stay.
    val s = this.trim { it <= ' ' }
    return s.isEmpty() || StringDecoder.decode("XkUD7w==").equals(s, ignoreCase = true)
}

fun String?.isNotBlank(): Boolean = !isBlank()

object StringUtils {
    fun isEmpty(str: String?): Boolean = str.isNullOrEmpty()
}
