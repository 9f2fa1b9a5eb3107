package com.renretix.logger.businesslogic.storage.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * EventDataException extends from EventData to represent an exception in the Database
 */
@Entity(tableName = "event_data_exception")
class EventDataException: EventData() {

    /**
     * Nullable, so a row can hold no type at all, apart from UNKNOWN.
     */
    @ColumnInfo(name = "type")
    var type: ExceptionType? = null

    @ColumnInfo(name = "exception")
    var exception: String? = null

}
