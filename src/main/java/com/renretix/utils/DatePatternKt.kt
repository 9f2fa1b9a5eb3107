/*
 * Compares "HH:mm:ss" times and converts date strings between server, day/month/year and time
 * formats. A failed comparison returns false, and conversions fall back to null, the unchanged
 * input or an empty string.
 */
@file:JvmName("DatePatternKt")

package com.renretix.utils

import androidx.annotation.NonNull
import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.RestaurantSchedule
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@Suppress("TooGenericExceptionCaught")
fun String.compareScheduleSuggestedTime(@NonNull currentTime: String): Boolean {
    val dateFormat = SimpleDateFormat(DatePattern.STANDARD_TIME_FORMAT)
    return try {
        val date1 = dateFormat.parse(this)
        val date2 = dateFormat.parse(currentTime)
        val calendar = Calendar.getInstance()
        // A suggested time earlier than the current time is moved a day forward, so 01:00 against
        // 23:00 compares as next-day 01:00 and yields true.
        if (date1.before(date2)) {
            calendar.time = date1
            calendar.add(Calendar.DAY_OF_WEEK, 1)
        }
        date2.before(calendar.time)
    } catch (e: Exception) {
        false
    }
}

@Suppress("TooGenericExceptionCaught")
fun String.compareScheduleTime(@NonNull currentTime: String, shopSchedule: RestaurantSchedule): Boolean {
    val standardFormat = SimpleDateFormat(DatePattern.STANDARD_TIME_FORMAT)

    return try {
        // A null schedule start throws here, and the catch turns that into false.
        val first = standardFormat.parse(shopSchedule.start!!.transformScheduleTime())
        val second = standardFormat.parse(this)
        val currentDate = standardFormat.parse(currentTime)

        val calendar = Calendar.getInstance()
        calendar.time = second
        // If the shop opens after this time, this time counts as the next day; for example,
        // opening at 20:00, this time 02:00 and current 23:00 gives true.
        if (first.after(second)) {
            calendar.add(Calendar.DAY_OF_WEEK, 1)
        }
        currentDate.before(calendar.time)
    } catch (e: Exception) {
        false
    }
}

fun String.toDDMMYYYY(): Date? {
    return this.toDate()
}

fun String.toDate(format: String = DatePattern.FORMAT_DD_MM_YYYY): Date? {
    var date: Date? = null
    try {
        date = SimpleDateFormat(format).apply {
            // Strict parsing rejects out-of-range fields such as "32/01/2020" instead of rolling
            // them into the next month.
            isLenient = false
        }.parse(this)
    } catch (e: ParseException) {
        // ignore
    }
    return date
}

fun String.transformScheduleTime(dateFormat: String = DatePattern.GLOBAL_DATE_FORMAT): String {
    val serverFormat = SimpleDateFormat(dateFormat)
    val humanFormat = SimpleDateFormat(DatePattern.STANDARD_TIME_FORMAT)

    return try {
        val date1 = serverFormat.parse(this)
        humanFormat.format(date1)
    } catch (e: Exception) {
        // Input that does not match the server pattern, such as an already formatted "17:56:17",
        // is returned unchanged.
        this
    }
}

fun Calendar.transformToTime(): String {
    val humanFormat = SimpleDateFormat(DatePattern.STANDARD_TIME_FORMAT)

    return try {
        humanFormat.format(time)
    } catch (e: Exception) {
        String.empty()
    }
}
