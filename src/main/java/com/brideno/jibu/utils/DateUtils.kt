package com.brideno.jibu.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Day stamps for RedPacketProgress: a stage tapped on a day is open again from the next day on.
 */
object DateUtils {
    private const val PATTERN = "yyyy-MM-dd"

    fun getCurrentDate(): String = SimpleDateFormat(PATTERN, Locale.US).format(Date())

    // a stamp of an earlier day (or one that does not parse) has expired
    fun isExpired(date: String): Boolean {
        val day = runCatching { SimpleDateFormat(PATTERN, Locale.US).parse(date) }.getOrNull() ?: return true
        return day.before(SimpleDateFormat(PATTERN, Locale.US).parse(getCurrentDate()))
    }
}
