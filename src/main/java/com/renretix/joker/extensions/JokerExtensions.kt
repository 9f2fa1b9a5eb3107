/*
 * Converts a duration in milliseconds into an absolute epoch-millisecond finish time counted from
 * now.
 */
package com.renretix.joker.extensions

import java.util.Calendar
import java.util.Date

fun Double.getTimestampFinish(): Long {
    val now = Calendar.getInstance()
    now.time = Date()
    now.add(Calendar.MILLISECOND, toInt())
    return now.timeInMillis
}
