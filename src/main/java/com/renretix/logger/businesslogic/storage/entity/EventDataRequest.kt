/*
 * Adds to the shared EventData columns the headers, bodies, status code, type and URL stored in
 * event_data_request.
 */
package com.renretix.logger.businesslogic.storage.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * EventDataRequest extends from EventData to represent a request in the Database
 */
@Entity(tableName = "event_data_request")
class EventDataRequest: EventData() {

    @ColumnInfo(name = "requestHeaders")
    var requestHeaders: Map<String, String>? = null

    @ColumnInfo(name = "responseHeaders")
    var responseHeaders: Map<String, String>? = null

    @ColumnInfo(name = "bodyRequest")
    var bodyRequest: String? = null

    @ColumnInfo(name = "bodyResponse")
    var bodyResponse: String? = null

    /**
     * Unlike the other fields this one is non-null, with -1 as its default.
     */
    @ColumnInfo(name = "code")
    var code: Int = -1

    @ColumnInfo(name = "type")
    var type: RequestType? = null

    /**
     * The property is named url but its column is request, so queries must use request.
     */
    @ColumnInfo(name = "request")
    var url: String? =  null
}
