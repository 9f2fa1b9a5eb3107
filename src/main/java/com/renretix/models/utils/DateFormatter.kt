/*
 * Converts date text between patterns and between Date and String, building a new
 * java.text.SimpleDateFormat on each call. Parse failures are printed and turned into an empty
 * string or null instead of being thrown. Timestamps in SERVER_DATE_FORMAT are read as UTC by
 * formatStrDate and getTime, while other parsing uses the device's default zone.
 */
package com.renretix.models.utils

import com.renretix.models.extensions.empty
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateFormatter {
    const val DATE_FORMAT = "dd/MM/yyyy"
    /**
     * The Z is quoted, so it is matched as a literal letter and not as a zone offset.
     */
    const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    const val MONTH_NAME_FORMAT = "MMMM"
    const val WIDGET_FORMAT = "dd/MM/yy"
    const val TIME_FORMAT = "HH:mm"
    const val ORDER_FORMAT = "dd/MM/yy, HH:mm"

    @JvmStatic
    fun formatDate(date: String, inputFormat: String, outputFormat: String): String {
        val input = SimpleDateFormat(inputFormat, Locale.getDefault())
        val output = SimpleDateFormat(outputFormat, Locale.getDefault())
        return try {
            // Both formatters use the default zone, so the clock time is carried over unchanged.
            output.format(input.parse(date))
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    @JvmStatic
    fun formatStrDate(strDate: String, currentFormat: String, newFormat: String): String {
        val sdf = SimpleDateFormat(currentFormat)
        // The pattern carries no real zone, so UTC must be set here or the time would be read in
        // the device zone.
        if (currentFormat == SERVER_DATE_FORMAT) sdf.timeZone = TimeZone.getTimeZone("UTC")
        val newSdf = SimpleDateFormat(newFormat)
        val formatted: String? = try {
            newSdf.format(sdf.parse(strDate))
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        return formatted ?: String.empty()
    }


    /**
     * The Spanish locale makes MONTH_NAME_FORMAT give Spanish month names.
     */
    @JvmStatic
    fun formatStringDate(date: Date?, format: String): String = date?.let { SimpleDateFormat(format, Locale.forLanguageTag("ES")).format(it) } ?: String.empty()

    /**
     * The same for a server timestamp ([SERVER_DATE_FORMAT]); one that can't be parsed gives an empty
     * string.
     */
    @JvmStatic
    fun formatStringDate(date: String, format: String): String = formatStrDate(date, SERVER_DATE_FORMAT, format)

    @JvmStatic
    fun getTime(strDate: String): String {
        val sdf = SimpleDateFormat(SERVER_DATE_FORMAT)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        var date: Date?
        try {
            date = sdf.parse(strDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            date = null
        }
        // hh is a 12-hour clock with no AM/PM mark, so 13:05 in the device zone prints as 01:05.
        return date?.let { SimpleDateFormat("hh:mm").format(it) } ?: String.empty()
    }

    @JvmStatic
    fun stringToDate(date: String, format: String): Date? {
        val formatter = SimpleDateFormat(format)
        var dateValue: Date? = null
        try {
            dateValue = formatter.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return dateValue
    }

}
