package com.renretix.models.utils

import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads and writes the dates the user types and sees (day/month/year, "dd/MM/yyyy").
 */
object DateUtils {
    private const val DISPLAY_FORMAT = "dd/MM/yyyy"

    /** The date the user typed, or null when it is not a valid day/month/year date. */
    @JvmStatic
    fun parse(displayDate: String): Date? = try {
        val position = ParsePosition(0)
        SimpleDateFormat(DISPLAY_FORMAT, Locale.getDefault()).apply { isLenient = false }.parse(displayDate, position)
            ?.takeIf { position.index == displayDate.length }
    } catch (error: ParseException) {
        null
    }

    @JvmStatic
    fun parseDate(displayDate: String): Date? = parse(displayDate)

    /** The date written with the given pattern. */
    @JvmStatic
    fun format(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}
