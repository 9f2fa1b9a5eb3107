/*
 * Holds date helpers for survey timing. It measures the time between opening and closing online
 * help as seconds between two clock readings.
 */
package com.renretix.helpcenter.utils

import com.renretix.commons.util.extensions.toFormattedDateString
import com.renretix.models.extensions.empty
import com.renretix.utils.toDate
import java.util.Calendar
import java.util.Date

object HelpCenterUtils {

    const val DAYS_VALUE = 86400000 // Milliseconds in 24 hours
    const val ZERO_VALUE = 0
    const val ZERO_VALUE_LONG = 0L
    /**
     * Set by setOnlineHelpOpenHour. setTimeDiffFromOpen reads it, so the open hour must be set
     * first.
     */
    var onlineHelpOpenSurveyHour = String.empty()

    fun getDaysDiff(startDate: Long, endDate: Long): Int {
        val diff = endDate - startDate
        // Whole days, truncated: 129600000 ms (1.5 days) gives 1, and an end before the start
        // gives a negative count.
        return (diff / DAYS_VALUE).toInt()
    }

    fun getTodayDate(): Date {
        // Midnight in the default time zone on the current day.
        val today = Calendar.getInstance()
        today.set(Calendar.HOUR_OF_DAY, ZERO_VALUE)
        today.set(Calendar.MINUTE, ZERO_VALUE)
        today.set(Calendar.SECOND, ZERO_VALUE)
        today.set(Calendar.MILLISECOND, ZERO_VALUE)
        return today.time
    }

    fun parseDate(date: String): Date? {
        return date.toDate(format = Constants.FORMAT_DD_MM_YYYY)
    }

    fun setOnlineHelpOpenHour() {
        onlineHelpOpenSurveyHour =
            Calendar.getInstance().time.toFormattedDateString(Constants.STANDARD_TIME_FORMAT)
    }

    fun setTimeDiffFromOpen(): String? {
        // Formatting and re-parsing keeps only the time of day, so both instants share the same
        // base date. A session that crosses midnight yields a negative difference.
        val timeAtClose =
            Calendar.getInstance().time.toFormattedDateString(pattern = Constants.STANDARD_TIME_FORMAT)
                .toDate(format = Constants.STANDARD_TIME_FORMAT)

        val diff = if (timeAtClose != null) {
            val timeAtCloseMillis = timeAtClose.time
            val timeAtOpenMillis =
                onlineHelpOpenSurveyHour.toDate(format = Constants.STANDARD_TIME_FORMAT)?.time
                    ?: ZERO_VALUE_LONG
            timeAtCloseMillis - timeAtOpenMillis
        } else {
            ZERO_VALUE_LONG
        }

        // Returns the total whole seconds: a 125000 ms gap gives "125".
        return "${diff / 1000}"
    }
}
