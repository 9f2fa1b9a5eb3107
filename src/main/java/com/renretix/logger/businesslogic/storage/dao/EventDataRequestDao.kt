/*
 * Room access to event_data_request with the same shape as the other event tables: replacing
 * inserts, a full-table delete, and a read of every row by descending date.
 */
package com.renretix.logger.businesslogic.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renretix.logger.businesslogic.storage.entity.EventDataRequest

@Dao
interface EventDataRequestDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRequestList(eventDataRequestList: List<EventDataRequest>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRequest(eventDataRequest: EventDataRequest)

    @Query("DELETE FROM event_data_request")
    suspend fun cleanRequests()

    /**
     * Sorting happens in SQL, so callers receive rows already ordered.
     */
    @Query("SELECT * FROM event_data_request ORDER BY date DESC")
    suspend fun getRequests(): List<EventDataRequest>
}
