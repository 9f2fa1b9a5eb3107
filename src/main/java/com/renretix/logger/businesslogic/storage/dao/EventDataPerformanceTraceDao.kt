/*
 * Room access to event_data_performance_trace: single and list inserts overwrite any row with a
 * matching key, cleanPerformance removes every row, and getPerformance reads them all in
 * descending date order.
 */
package com.renretix.logger.businesslogic.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renretix.logger.businesslogic.storage.entity.EventDataPerformanceTrace

@Dao
interface EventDataPerformanceTraceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPerformanceTraceList(eventDataPerformanceTrace: List<EventDataPerformanceTrace>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPerformanceTrace(eventDataPerformanceTrace: EventDataPerformanceTrace)

    /**
     * Without a WHERE clause this clears the entire table.
     */
    @Query("DELETE FROM event_data_performance_trace")
    suspend fun cleanPerformance()

    @Query("SELECT * FROM event_data_performance_trace ORDER BY date DESC")
    suspend fun getPerformance(): List<EventDataPerformanceTrace>
}
