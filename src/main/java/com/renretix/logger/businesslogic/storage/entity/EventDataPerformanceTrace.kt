package com.renretix.logger.businesslogic.storage.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * EventDataPerformanceTrace extends from EventData to represent a performance trace in the Database
 */
@Entity(tableName = "event_data_performance_trace")
class EventDataPerformanceTrace: EventData() {

    @ColumnInfo(name = "time")
    var time: Long? = null

    /**
     * Both maps need TypeConverters to be stored as single columns.
     */
    @ColumnInfo(name = "attributes")
    var attributes: Map<String, String>? = null

    @ColumnInfo(name = "metrics")
    var metrics: Map<String, Long>? = null

}
