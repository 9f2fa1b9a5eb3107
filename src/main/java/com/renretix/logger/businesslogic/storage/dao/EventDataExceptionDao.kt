/*
 * Room access to event_data_exception: conflicting inserts overwrite the stored row, the delete
 * empties the whole table, and the read returns every row sorted by descending date.
 */
package com.renretix.logger.businesslogic.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renretix.logger.businesslogic.storage.entity.EventDataException

@Dao
interface EventDataExceptionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertExceptionList(eventDataExceptionList: List<EventDataException>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertException(eventDataException: EventDataException)

    @Query("DELETE FROM event_data_exception")
    suspend fun cleanExceptions()

    /**
     * An empty table yields an empty list.
     */
    @Query("SELECT * FROM event_data_exception ORDER BY date DESC")
    suspend fun getExceptions(): List<EventDataException>
}
