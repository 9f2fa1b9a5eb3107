/*
 * Exposes the Date extension functions as instance methods that take the date as an argument and
 * only delegate, holding no state.
 */
package com.renretix.commons.util.extensions

import android.os.Build
import androidx.annotation.RequiresApi

import java.util.Date

class DateExtensionHelper {

    fun toFormattedDateString(date: Date, pattern: String): String = date.toFormattedDateString(pattern)

    @RequiresApi(Build.VERSION_CODES.N)
    fun toDayOfWeek(date: Date): String = date.toDayOfWeek()

    /**
     * Computes from minus to, so the result is positive when from is the later date.
     */
    fun getDiffInMinutes(from: Date, to: Date): Int = from.getDiffInMinutes(to)

    fun getDiffInSeconds(from: Date, to: Date): Int = from.getDiffInSeconds(to)

    fun toMinutes(date: Date): String = date.toMinutes()

    fun toTime(date: Date): String = date.toTime()

    // The pattern argument is not used; the server date pattern is always applied.
    fun toIso8601Date(date: Date, pattern: String): String = date.toIso8601Date()
}
