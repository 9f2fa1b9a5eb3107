/*
 * Adds to the shared EventData columns the tracked data map, four lists of parameter names grouped
 * by validation result, and an overall valid flag, all stored in event_data_tracking.
 */
package com.renretix.logger.businesslogic.storage.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * EventDataTracking extends from EventData to represent a tracking in the Database
 */
@Entity(tableName = "event_data_tracking")
class EventDataTracking: EventData() {

    @ColumnInfo(name = "data")
    var data: Map<String, Any>? = null

    /**
     * Column names use snake_case, unlike the camelCase properties, so queries must use names such
     * as valid_params.
     */
    @ColumnInfo(name = "valid_params")
    var validParams: List<String>? = null

    @ColumnInfo(name = "missing_params")
    var missingParams: List<String>? = null

    @ColumnInfo(name = "not_validated_params")
    var notValidatedParams: List<String>? = null

    @ColumnInfo(name = "invalid_params")
    var invalidParams: List<String>? = null

    @ColumnInfo(name = "valid")
    var valid: Boolean? = null
}
