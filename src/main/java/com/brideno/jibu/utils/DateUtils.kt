package com.brideno.jibu.utils

import android.annotation.SuppressLint

import com.brideno.jibu.StringDecryptor
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date helpers. Day stamps for RedPacketProgress: a stage tapped on a day is open again from the next day on.
 */
object DateUtils {
    private const val PATTERN = "yyyy-MM-dd"

    /**
     * Makes a new formatter on each call, since SimpleDateFormat is not thread-safe. Locale.US
     * keeps the digits ASCII.
     */
    fun getCurrentDate(): String = SimpleDateFormat(PATTERN, Locale.US).format(Date())

    // a stamp of an earlier day (or one that does not parse) has expired
    fun isExpired(date: String): Boolean {
        // A stamp that cannot be parsed counts as expired, so a missing or corrupt stamp opens the
        // stage.
        val day = runCatching { SimpleDateFormat(PATTERN, Locale.US).parse(date) }.getOrNull() ?: return true
        // Both sides are midnight of their day. A stamp of today is not expired, and neither is
        // one for a later day.
        return day.before(SimpleDateFormat(PATTERN, Locale.US).parse(getCurrentDate()))
    }

    @SuppressLint("SimpleDateFormat")
    fun formatNow(): String =
        SimpleDateFormat(StringDecryptor.decrypt("SUlJSR0iTR1UVBB4J7ltXQpDQw==")).format(Date(System.currentTimeMillis()))

    fun getDateFormat(): SimpleDateFormat {
        // The ThreadLocal is created anew on every call, so each call builds its own formatter.
        val df: ThreadLocal<SimpleDateFormat> = ThreadLocal()
        if (df.get() == null) {
            df.set(SimpleDateFormat(StringDecryptor.decrypt("SUlJSR0iTR1UVBB4J7ltXQpDQw=="), Locale.CHINA))
        }
        return df.get()!!
    }

    @SuppressLint("SimpleDateFormat")
    fun getYesterdayDate(): String {
        val calendar = Calendar.getInstance()
        // Calendar.add rolls over month and year boundaries, so on Jan 1 the result is Dec 31 of
        // the year before.
        calendar.add(Calendar.DATE, -1)
        val date = calendar.time
        return SimpleDateFormat(StringDecryptor.decrypt("SUlJSR0iTR1UVBB4J7ltXQpDQw==")).format(date)
    }

    /**
     * Returns true for a date before today, also one from an earlier year. A null, empty or
     * unparsable string gives false.
     */
    fun isDateBeforeToday(date2: String?): Boolean {
        if (date2 != null && date2.isNotEmpty()) {

            //当前时间
            val currCal = Calendar.getInstance()
            val currentDate = Date(System.currentTimeMillis())
            currCal.time = currentDate

            val today = Calendar.getInstance()

            try {

                //上次时间
                val date = getDateFormat().parse(date2)
                today.time = date

                // For example, with today as day 100 and a parsed day of 99, the difference is -1
                // and the result is true. A parsed day of 100 gives false.
                return today[Calendar.YEAR] < currCal[Calendar.YEAR] ||
                    today[Calendar.YEAR] == currCal[Calendar.YEAR] &&
                    today[Calendar.DAY_OF_YEAR] - currCal[Calendar.DAY_OF_YEAR] < 0

            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        return false
    }
}
