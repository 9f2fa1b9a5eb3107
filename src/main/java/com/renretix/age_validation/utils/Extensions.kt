/*
 * Parses date text with SimpleDateFormat in the default locale and strict mode. Text that fails to
 * parse returns null instead of throwing.
 */
package com.renretix.age_validation.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal fun String.toDDMMYYYY(): Date? = this.toDate()

internal fun String.toDate(format: String = DatePattern.FORMAT_DD_MM_YYYY): Date? {
    return try {
        val dateFormat = SimpleDateFormat(format, Locale.getDefault())
        dateFormat.isLenient = false
        dateFormat.parse(this)
    } catch (e: ParseException) {
        null
    }
}
