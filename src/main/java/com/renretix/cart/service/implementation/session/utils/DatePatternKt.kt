@file:JvmName("DatePatternKt")

package com.renretix.cart.service.implementation.session.utils

import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.RestaurantSchedule
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Checks whether the current time comes before this scheduled time, moving the schedule
 * to the next day when the shop starts after it.
 *
 * @param currentTime the current time.
 * @param shopSchedule the schedule shop describes the start and end shift time for different days of the week.
 *
 * @return true if the current time is before the scheduled time, otherwise false. Return false when an exception occurs.
 */
internal fun String.compareScheduleTime(currentTime: String, shopSchedule: RestaurantSchedule): Boolean {
    val simpleDateFormat = SimpleDateFormat(DatePattern.STANDARD_TIME_FORMAT)
    return try {
        val dateMinTime: Date = simpleDateFormat.parse(shopSchedule.start.orEmpty().transformScheduleTime())
        // All three times are parsed as time-of-day only, so they share the same base date before
        // the shift.
        val dateScheduleSelected: Date = simpleDateFormat.parse(this)
        val dateCurrentTime: Date = simpleDateFormat.parse(currentTime)
        val calendar: Calendar = Calendar.getInstance().apply { time = dateScheduleSelected }
        // A selected time earlier than the shop start belongs to the next day, e.g. start 20:00
        // and selection 01:00 compares against 01:00 the following day.
        if (dateMinTime.after(dateScheduleSelected)) { // Includes the start date in the next day
            calendar.add(Calendar.DAY_OF_WEEK, DatePattern.DAY_UNIT)
        }
        dateCurrentTime.before(calendar.time)
    } catch (ex: Exception) {
        false
    }
}

internal fun String.compareScheduleSuggestedTime(currentTime: String): Boolean {
    val simpleDateFormat = SimpleDateFormat(DatePattern.STANDARD_TIME_FORMAT)
    return try {
        val dateMinTime: Date = simpleDateFormat.parse(this)
        val dateCurrentTime: Date = simpleDateFormat.parse(currentTime)
        val calendar: Calendar = Calendar.getInstance().apply { time = dateMinTime }
        // If the suggested time has already passed today it is moved a day ahead; otherwise the
        // calendar keeps the suggested time.
        if (dateMinTime.before(dateCurrentTime)) { // Includes the start date in the next day
            calendar.add(Calendar.DAY_OF_WEEK, DatePattern.DAY_UNIT)
        }
        // Without the shift the calendar holds the suggested time, so both are compared as
        // time-of-day values.
        dateCurrentTime.before(calendar.time)
    } catch (ex: Exception) {
        false
    }
}

/**
 * Parses a String to the format "HH:mm:ss".
 * @return the computed String.
 */
internal fun String.transformScheduleTime(
    format: String = DatePattern.GLOBAL_DATE_FORMAT,
): String {
    val dateFormatExited = SimpleDateFormat(format)
    val dateFormatResult = SimpleDateFormat(DatePattern.STANDARD_TIME_FORMAT)
    return try {
        // A string not in the given format is returned unchanged, so already "HH:mm:ss" values
        // pass through.
        val parsedDate = dateFormatExited.parse(this)
        dateFormatResult.format(parsedDate)
    } catch (ex: Exception) {
        this
    }
}

internal fun Calendar.transformToTime(): String {
    val dateFormatResult = SimpleDateFormat(DatePattern.STANDARD_TIME_FORMAT)
    return try {
        dateFormatResult.format(time)
    } catch (ex: Exception) {
        String.empty()
    }
}
