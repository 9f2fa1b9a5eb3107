/*
 * Room DAO for the event_data_tracking table: one query reads every row newest date first, two
 * inserts store one row or a list, and one delete empties the table.
 */
package com.renretix.logger.businesslogic.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renretix.logger.businesslogic.storage.entity.EventDataTracking

/**
 * TrackingDao only has abstract funs to get, insert and clean tracking
 */
@Dao
interface EventDataTrackingDao {

    @Query("SELECT * FROM event_data_tracking ORDER BY date DESC")
    suspend fun getTracking(): List<EventDataTracking>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTracking(eventDataTracking: EventDataTracking)

    /**
     * REPLACE overwrites a row whose id already exists instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTrackingList(eventDataTrackingList: List<EventDataTracking>)

    @Query("DELETE FROM event_data_tracking")
    suspend fun cleanTracking()
}
