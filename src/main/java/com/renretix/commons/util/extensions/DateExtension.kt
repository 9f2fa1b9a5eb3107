/*
 * Formats Date values with SimpleDateFormat in the default locale, and measures gaps between dates
 * by subtracting their epoch milliseconds. Each call builds a new formatter, and every fixed
 * pattern except the weekday one comes from DatePattern.
 */
package com.renretix.commons.util.extensions

import android.os.Build
import androidx.annotation.RequiresApi

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

private const val ELAPSED_TIME_FORMAT = "%02d"
private const val HOUR_IN_MILLIS = 1000 * 60 * 60
private const val MINUTE_IN_MILLIS = 1000 * 60
private const val SECOND_IN_MILLIS = 1000
private const val UNIT_TIME = 60

fun Date.toFormattedDateString(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)

@RequiresApi(Build.VERSION_CODES.N)
fun Date.toDayOfWeek(): String = SimpleDateFormat("EEEE", Locale.getDefault()).format(this)

/**
 * Subtracts other from this, so the result is negative when other is later; TimeUnit truncates
 * toward zero, so 36 hours gives 1.
 */
fun Date.getDiffInDays(other: Date): Int {
    val diffInMilliSeconds = time - other.time
    return TimeUnit.MILLISECONDS.toDays(diffInMilliSeconds).toInt()
}

fun Date.getDiffInMinutes(other: Date): Int {
    val diffInMilliSeconds = time - other.time
    return TimeUnit.MILLISECONDS.toMinutes(diffInMilliSeconds).toInt()
}

fun Date.getDiffInSeconds(other: Date): Int {
    val diffInMilliSeconds = time - other.time
    return TimeUnit.MILLISECONDS.toSeconds(diffInMilliSeconds).toInt()
}

/**
 * Measures from this date to now, keeping whole hours and the leftover whole minutes; 2 h 5 min 30
 * s ago gives "02:05", and more than 99 hours prints every digit.
 */
fun Date.toElapsedTime(): String {
    val diffInMilliSeconds = Date().time - time
    val hours = TimeUnit.MILLISECONDS.toHours(diffInMilliSeconds)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(diffInMilliSeconds - HOUR_IN_MILLIS * hours)
    return "${String.format(ELAPSED_TIME_FORMAT, hours)}:${String.format(ELAPSED_TIME_FORMAT, minutes)}"
}

/**
 * Dates match when their "dd MMM yyyy" strings match, so time of day is ignored and the day is
 * judged in the default time zone.
 */
fun Date.isSameDate(other: Date): Boolean {
    val formattedStartTime = this.toFormattedDateString(DatePattern.LONG_DATE_PATTERN)
    val formattedEndTime = other.toFormattedDateString(DatePattern.LONG_DATE_PATTERN)
    return formattedStartTime == formattedEndTime
}

fun Date.toMinutes(): String = SimpleDateFormat(DatePattern.MINUTE_PATTERN, Locale.getDefault()).format(this)

fun Date.toTime(): String = SimpleDateFormat(DatePattern.TIME_PATTERN, Locale.getDefault()).format(this)

fun Date.toIso8601Date(): String {
    val dateFormat = SimpleDateFormat(DatePattern.SERVER_DATE_PATTERN, Locale.getDefault())
    return dateFormat.format(this)
}

fun Date.getTrackingTime(): String {
    val dateFormat = SimpleDateFormat(DatePattern.TRACKING_DATE_PATTER, Locale.getDefault())
    return dateFormat.format(this)
}
