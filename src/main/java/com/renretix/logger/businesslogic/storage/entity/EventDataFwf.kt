/*
 * Adds to the shared EventData columns the fields stored in event_data_fwf, each nullable so an
 * unset value is stored as null.
 */
package com.renretix.logger.businesslogic.storage.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * EventDataFwf extends from EventData to represent a fwf in the Database
 */
@Entity(tableName = "event_data_fwf")
class EventDataFwf: EventData() {

    @ColumnInfo(name = "isEnabled")
    var isEnabled: Boolean? = null

    /**
     * Room has no column type for Any, so this field, like the Map in properties, needs a
     * registered type converter.
     */
    @ColumnInfo(name = "variationObject")
    var variationObject: Any? = null

    @ColumnInfo(name = "variation")
    var variation: String? = null

    @ColumnInfo(name = "defaultValue")
    var defaultValue: Boolean? = null

    @ColumnInfo(name = "isAbTest")
    var isAbTest: Boolean? = null

    @ColumnInfo(name = "trackResponse")
    var trackResponse: Boolean? = null

    @ColumnInfo(name = "properties")
    var properties: Map<String, Any>? = null

    @ColumnInfo(name = "forceRequest")
    var forceRequest: Boolean? = null
}
