/*
 * Gives a null Long the value zero, and formats a Long read as epoch milliseconds into a date
 * string.
 */
package com.renretix.commons.util.extensions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

fun Long?.toNotNullable(): Long = this ?: 0L

fun Long.toDate(pattern: String): String? = try {
    SimpleDateFormat(pattern, Locale.getDefault()).format(this)
} catch (e: ParseException) {
    null
}
