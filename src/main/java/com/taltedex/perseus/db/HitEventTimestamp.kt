/*
 * Room entity for a hit event's parent row, keyed by a timestamp that defaults to the current
 * epoch milliseconds.
 */
package com.taltedex.perseus.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = HitEventTimestamp.TABLE_NAME)
data class HitEventTimestamp(
    @PrimaryKey val timestamp: Long = System.currentTimeMillis()
) {
    companion object {
        const val TABLE_NAME = "tracking_perseus_events"
    }
}
