/*
 * Checks whether two optional dates fall on the same calendar day. It formats both as
 * year-month-day text and compares the strings.
 */
package com.renretix.my_account.common.util

import java.text.SimpleDateFormat
import java.util.Date

private const val PATTERN = "yyyy-MM-dd"

internal class BirthdayUtil {

    fun compareToBirthday(unChangedBirthday: Date?, currentBirthday: Date?): Boolean {
        // Two nulls count as equal, while exactly one null counts as different.
        if (unChangedBirthday == null && currentBirthday == null) return true
        if (unChangedBirthday == null || currentBirthday == null) return false
        // Time of day is dropped, so 09:00 and 23:59 on one day match. Day boundaries follow the
        // default time zone.
        val dateFormat = SimpleDateFormat(PATTERN)
        val unChangedFormattedBirthday = dateFormat.format(unChangedBirthday)
        val currentFormattedBirthday = dateFormat.format(currentBirthday)
        return unChangedFormattedBirthday == currentFormattedBirthday
    }
}
