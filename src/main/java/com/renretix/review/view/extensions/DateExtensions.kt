package com.renretix.review.view.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private const val DATE_FORMAT_SERVER = "yyyy-MM-dd'T'HH:mm:ss'Z'"

/**
 * The moment an answer is given, in the survey service's date form (UTC), as each answer's
 * created_at carries it.
 */
fun createDateCurrentDate(): String =
    SimpleDateFormat(DATE_FORMAT_SERVER, Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
