/*
 * Room access to event_data_fwf, built like the exception table: inserts replace rows on key
 * conflict, cleanFwfs deletes all rows, and getFwfs returns every row sorted by date, largest
 * first.
 */
package com.renretix.logger.businesslogic.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renretix.logger.businesslogic.storage.entity.EventDataFwf

@Dao
interface EventDataFwfDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFwfList(eventDataFwfList: List<EventDataFwf>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFwf(eventDataFwf: EventDataFwf)

    @Query("DELETE FROM event_data_fwf")
    suspend fun cleanFwfs()

    @Query("SELECT * FROM event_data_fwf ORDER BY date DESC")
    suspend fun getFwfs(): List<EventDataFwf>
}
