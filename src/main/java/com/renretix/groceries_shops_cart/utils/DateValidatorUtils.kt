package com.renretix.groceries_shops_cart.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Only the companion object is used, so the class is never meant to be instantiated.
 */
class DateValidatorUtils {

    companion object {

        // Min year allowed
        private const val MIN_YEAR = 1900

        // Date pattern
        private const val FORMAT_DD_MM_YYYY = "dd/MM/yyyy"

        // Parses the string with the given format, returns null when it does not match
        private fun toDate(dateStr: String, format: String): Date? {
            var date: Date? = null
            try {
                // A new formatter is built on each call because SimpleDateFormat is not
                // thread-safe, so sharing one instance across calls would be unsafe.
                val formatter = SimpleDateFormat(format, Locale.US)
                //SimpleDateFormat silently ignores date entered wrongly forcing an exception
                formatter.isLenient = false
                // The pattern uses numeric fields only, so Locale.US simply fixes parsing
                // regardless of the device locale.
                date = formatter.parse(dateStr)
            } catch (ignore: ParseException) {
            }
            return date
        }

        // Validates the string is a date with a valid year that is not greater than the current date
        fun validateString(dateStr: String): Boolean {
            try {
                val c = Calendar.getInstance()
                val dateFromString = toDate(dateStr, FORMAT_DD_MM_YYYY)
                // Returns false when the string did not parse, so the checks below always work on
                // a real date.
                dateFromString?.let {
                    c.time = dateFromString
                } ?: return false
                // The year is read from the default time zone, so "01/01/1900" counts as year
                // 1900.
                val year = c.get(Calendar.YEAR)
                //Validates year
                val yearOk = year in MIN_YEAR..Calendar.getInstance().get(Calendar.YEAR)
                //Validates the supplied date is not greater than current date
                val dateOk = dateFromString.time <= Date().time
                return yearOk && dateOk
            } catch (ignore: ParseException) {
                return false
            }
        }
    }
}
