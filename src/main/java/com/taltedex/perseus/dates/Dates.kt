package com.taltedex.perseus.dates

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** ISO-8601 time with milliseconds and offset, e.g. 2024-05-01T10:00:00.000+0000. */
fun formatTimestamp(calendar: Calendar): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).apply { timeZone = calendar.timeZone }
        .format(calendar.time)
