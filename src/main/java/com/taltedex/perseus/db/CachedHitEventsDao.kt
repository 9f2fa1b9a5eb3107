/*
 * Room access to cached hit events. Timestamps and key/value rows are inserted separately. They
 * are read back grouped per timestamp, or the timestamp table is cleared.
 */
package com.taltedex.perseus.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Single

@Dao
interface CachedHitEventsDao {

    @Query("SELECT * FROM tracking_perseus_events")
    @Transaction
    fun getHitEvents(): Single<List<HitEvent>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEventTimestamp(event: HitEventTimestamp)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEventValues(events: List<HitEventValues>)

    @Query("DELETE FROM tracking_perseus_events")
    fun deleteAll()
}
