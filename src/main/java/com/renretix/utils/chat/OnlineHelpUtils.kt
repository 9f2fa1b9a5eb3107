/*
 * Supports the online help survey: it clears stored survey attributes, keeps the time help was
 * opened as HH:mm:ss text in singleton state, and computes elapsed seconds and day gaps.
 * setOnlineHelpOpenHour should run before setTimeDiffFromOpen so that the open hour holds a
 * parsable time.
 */
package com.renretix.utils.chat

import com.renretix.commons.util.extensions.toFormattedDateString
import com.renretix.models.extensions.empty
import com.renretix.utils.Preferences
import com.renretix.utils.toDate
import java.util.Calendar
import java.util.Date

object OnlineHelpUtils {

    const val ZERO_VALUE_LONG = 0L
    const val ZERO_VALUE = 0
    /**
     * Milliseconds in one day, 24 × 60 × 60 × 1000.
     */
    const val DAYS_VALUE = 86400000
    var onlineHelpOpenSurveyHour = String.empty()

    fun cleanOnlineHelpData(isLogout: Boolean) {
        Preferences.removePersonalizationAttribute("pref_csat_survey_deflection")
        Preferences.removePersonalizationAttribute("pref_csat_survey_session")
        Preferences.removePersonalizationAttribute("pref_csat_survey_global_entity")
        // The stored days value survives an ordinary clean and is removed only on logout.
        if (isLogout) {
            Preferences.removePersonalizationAttribute("pref_csat_survey_days")
        }
    }

    fun setOnlineHelpOpenHour() {
        val mCalendar = Calendar.getInstance()
        onlineHelpOpenSurveyHour = mCalendar.time.toFormattedDateString("HH:mm:ss")
    }

    /**
     * Both times are reduced to clock time of day, and the total whole seconds are returned. Opened
     * at 10:00:05 and checked at 10:01:15 gives "70". If the open hour cannot be parsed it counts
     * as zero.
     */
    fun setTimeDiffFromOpen(): String? {
        val date = Calendar.getInstance().time.toFormattedDateString("HH:mm:ss").toDate("HH:mm:ss")
        val currentTime = date?.time?.minus(onlineHelpOpenSurveyHour.toDate("HH:mm:ss")?.time ?: ZERO_VALUE_LONG)
        return ((currentTime ?: ZERO_VALUE_LONG) / 1000).toString()
    }

    fun getTodayDate(): Date {
        // Midnight at the start of today in the default time zone.
        val todayDate = Calendar.getInstance()
        todayDate.set(Calendar.HOUR_OF_DAY, ZERO_VALUE)
        todayDate.set(Calendar.MINUTE, ZERO_VALUE)
        todayDate.set(Calendar.SECOND, ZERO_VALUE)
        todayDate.set(Calendar.MILLISECOND, ZERO_VALUE)
        return todayDate.time
    }

    fun parseDate(date: String): Date? = date.toDate()

    /**
     * Integer division truncates, so dates 36 hours apart give 1, and an endDate before startDate
     * gives a negative count.
     */
    fun getDaysDiff(startDate: Long, endDate: Long): Int = ((endDate - startDate) / DAYS_VALUE).toInt()

}
