/*
 * Room row for an order reminder; date, checked and index are @Ignore fields kept only in memory,
 * and dateString formats date.
 */
package com.renretix.models.models.db

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.renretix.models.models.utils.DateFormatter
import java.util.Date

@Entity(tableName = "orderreminderviewmodel")
class OrderReminder {
    @PrimaryKey(autoGenerate = true)
    var id = 0
    var orderId: Long = 0L
    var shopName = ""
    var deeplink = ""

    @Ignore
    var date: Date? = null

    @Ignore
    var checked = false

    @Ignore
    var index = 0

    val dateString: String
        get() {
            val date = date ?: return "Date must not be null"

            // date.date is the day of month, and DateFormatter supplies the month name from
            // pattern "MMMM".
            return "(${date.date} de ${DateFormatter.formatStringDate(date, "MMMM")})"
        }
}
