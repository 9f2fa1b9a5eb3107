/*
 * Holds shared date patterns and static helpers that convert date strings between patterns. Every
 * helper builds new SimpleDateFormat instances per call, so no formatter is shared between
 * threads. Parse failures give an empty string, or null in stringToDate.
 */
package com.renretix.models.models.utils

import com.renretix.models.extensions.empty
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.JvmStatic

object DateFormatter {

    const val SERVER_DATE_FORMAT: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    const val DATE_FORMAT = "dd/MM/yyyy"
    const val ORDER_FORMAT = "dd/MM/yy, HH:mm"
    const val WIDGET_FORMAT = "dd/MM/yy"
    const val TIME_FORMAT = "HH:mm"
    const val MONTH_NAME_FORMAT = "MMMM"

    /**
     * Both patterns use the default locale and time zone, so the instant is never shifted between
     * zones.
     */
    @JvmStatic fun formatDate(date: String, inputFormat: String, outputFormat: String): String {
        val parser = SimpleDateFormat(inputFormat, Locale.getDefault())
        val formatter = SimpleDateFormat(outputFormat, Locale.getDefault())
        return try {
            formatter.format(parser.parse(date))
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    @JvmStatic fun formatStrDate(strDate: String, currentFormat: String, newFormat: String): String {
        val simple = SimpleDateFormat(currentFormat)
        // Only the server pattern is read as UTC. The output stays in the device zone, so a UTC
        // timestamp is converted to local time.
        if (currentFormat == SERVER_DATE_FORMAT) simple.timeZone = TimeZone.getTimeZone("UTC")
        val newFormatDate = SimpleDateFormat(newFormat)
        return try {
            newFormatDate.format(simple.parse(strDate))
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        } ?: String.empty()
    }

    /**
     * Parses a server timestamp as UTC and renders it in 12-hour "hh:mm" in the device zone with
     * no AM/PM marker. For example, 14:05 UTC on a UTC device gives "02:05".
     */
    @JvmStatic fun getTime(strDate: String): String {
        val currentFormat = SimpleDateFormat(SERVER_DATE_FORMAT)
        currentFormat.timeZone = TimeZone.getTimeZone("UTC")
        var date: Date? = null
        try {
            date = currentFormat.parse(strDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return date?.let { SimpleDateFormat("hh:mm").format(it) } ?: String.empty()
    }

    @JvmStatic fun formatStringDate(date: Date?, format: String): String {
        // The Spanish locale makes MONTH_NAME_FORMAT produce Spanish month names. A null date
        // gives an empty string.
        return date?.let { SimpleDateFormat(format, Locale.forLanguageTag("ES")).format(it) } ?: String.empty()
    }

    @JvmStatic fun stringToDate(date: String, format: String): Date? {
        // Uses the default locale and time zone. Returns null when parsing fails.
        val sdf = SimpleDateFormat(format)
        return try {
            sdf.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }

    }
}
