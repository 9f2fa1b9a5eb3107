/*
 * Checks that a dd/MM/yyyy string is a real calendar date from 1900 up to the present moment.
 */
package com.renretix.detail.businesslogic.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DateValidatorUtils {

    companion object {
        private const val MIN_YEAR = 1900
        private const val FORMAT_DD_MM_YYYY = "dd/MM/yyyy"

        /**
         * Parse failures come back as null from toDate, so they take the false branch.
         */
        fun validateString(dateStr: String): Boolean {
            return try {
                val calendar = Calendar.getInstance()
                val date = dateStr.toDate()
                if (date != null) {
                    calendar.time = date
                    val year = calendar.get(Calendar.YEAR)

                    val validYear = MIN_YEAR <= year && year <= Calendar.getInstance().get(Calendar.YEAR)
                    // Year bounds alone would still accept a later day of the current year; this
                    // compares full timestamps, so 31/12 of the current year fails before that
                    // day.
                    val validMonth = date.time <= Date().time
                    return validYear && validMonth
                } else {
                    false
                }
            } catch (e: ParseException) {
                false
            }
        }

        private fun String.toDate(format: String = FORMAT_DD_MM_YYYY): Date? {
            var date: Date? = null
            return try {
                val formatterDateA = SimpleDateFormat(format)
                // Non-lenient parsing rejects impossible dates such as 31/02/2020 instead of
                // rolling them into March.
                formatterDateA.isLenient = false
                date = formatterDateA.parse(this)
                date
            } catch (e: ParseException) {
                date
            }
        }
    }
}
