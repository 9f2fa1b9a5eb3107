package com.renretix.wallet.infrastructure

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Dates of the wallet's expirations and movements (timestamps in milliseconds): the day, month and
 * year the rows show, the day and month the redesigned expiration texts show, and whether a date
 * falls in the current week (the expirations that are about to happen).
 */
class DateManager {

    fun getFormattedDate(timestamp: Long): String = format(timestamp, DATE_PATTERN)

    fun getFormattedDateWithoutYear(timestamp: Long): String = format(timestamp, DATE_WITHOUT_YEAR_PATTERN)

    fun isSameWeek(timestamp: Long): Boolean {
        val now = Calendar.getInstance()
        val date = Calendar.getInstance().apply { timeInMillis = timestamp }
        return now.yearOfWeek == date.yearOfWeek && now[Calendar.WEEK_OF_YEAR] == date[Calendar.WEEK_OF_YEAR]
    }

    /**
     * The year the date's week belongs to, as Calendar.weekYear gives it from API 24: the last days of
     * December may fall in week 1, the first days of January in the year's last week.
     */
    private val Calendar.yearOfWeek: Int
        get() = this[Calendar.YEAR] + when {
            this[Calendar.WEEK_OF_YEAR] == 1 && this[Calendar.MONTH] == Calendar.DECEMBER -> 1
            this[Calendar.WEEK_OF_YEAR] > 50 && this[Calendar.MONTH] == Calendar.JANUARY -> -1
            else -> 0
        }

    private fun format(timestamp: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timestamp))

    private companion object {
        const val DATE_PATTERN = "dd/MM/yyyy"
        const val DATE_WITHOUT_YEAR_PATTERN = "dd/MM"
    }
}
