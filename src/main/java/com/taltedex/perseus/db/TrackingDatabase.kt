/*
 * Room database at schema version 1, covering the timestamp and value tables through one DAO.
 */
package com.taltedex.perseus.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = arrayOf(HitEventTimestamp::class, HitEventValues::class), version = 1)
abstract class TrackingDatabase : RoomDatabase() {
    abstract fun cachedHitEventsDao(): CachedHitEventsDao
}
