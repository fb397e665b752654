/*
 * Formats the current time, and the same time one day earlier, as yyyy-MM-dd HH:mm:ss text. It
 * also tells whether a yyyy-MM-dd date falls on an earlier calendar day than today.
 */
package com.calnotra.jibuplanb.ui.util

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtil {

    @SuppressLint("SimpleDateFormat")
    fun currentDateTime(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))

    fun getDateFormat(): SimpleDateFormat {
        // A new ThreadLocal is made on each call, so every call returns a new format using
        // Locale.CHINA.
        val sDateFormat = ThreadLocal<SimpleDateFormat>()
        if (sDateFormat.get() == null) sDateFormat.set(SimpleDateFormat("yyyy-MM-dd", Locale.CHINA))
        return sDateFormat.get()!!
    }

    @SuppressLint("SimpleDateFormat")
    fun yesterdayDateTime(): String {
        val calendar = Calendar.getInstance()
        // Calendar.add carries into the month and year, so on the first of a month the result
        // falls on the last day of the previous month.
        calendar.add(Calendar.DATE, -1)
        val yesterday = calendar.time
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(yesterday)
    }

    /**
     * Null, empty or unparseable input gives false. parse reads only the leading yyyy-MM-dd, so
     * text from currentDateTime parses too, and its time part is ignored.
     */
    fun isBeforeToday(date: String?): Boolean {
        if (date == null || date.isEmpty()) return false
        val mRightNow = Calendar.getInstance()
        mRightNow.time = Date(System.currentTimeMillis())
        val mCalendar = Calendar.getInstance()
        try {
            mCalendar.time = getDateFormat().parse(date)
            // True for any date in an earlier year, or an earlier day in the current year.
            return mCalendar[Calendar.YEAR] < mRightNow[Calendar.YEAR] || mCalendar[Calendar.YEAR] == mRightNow[Calendar.YEAR] && mCalendar[Calendar.DAY_OF_YEAR] - mRightNow[Calendar.DAY_OF_YEAR] < 0
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return false
    }
}
