/*
 * Room entity logging four kinds of events in one table, told apart by the type column: tracking,
 * exception, service and fwf. Each companion factory fills only the columns of its kind and sets
 * type, so every other column stays null. Column names come from the companion string constants.
 * MISSING, INVALID, NOT_VALIDATED and VALID_TYPE are the status values getTrackingErrors returns.
 * Room needs type converters for the Date, Map and List columns.
 */
package com.renretix.models.models.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.Date

@Entity
class EventData : Serializable {
    companion object {
        const val NAME = "name"
        const val BODY = "body"
        const val EXCEPTION = "exception"
        const val DATE = "date"
        const val TYPE = "type"
        /**
         * Integer codes written to the type column by the factories below.
         */
        const val TRACKING_TYPE = 46
        const val EXCEPTION_TYPE = 45
        const val SERVICES_TYPE = 48
        const val FWF_TYPE = 49
        const val PROPERTIES = "properties"
        const val VALID = "valid"
        /**
         * Status strings used as map values, distinct from the lowercase column names further
         * down.
         */
        const val MISSING = "MISSING"
        const val INVALID = "INVALID"
        const val NOT_VALIDATED = "NOT VALIDATED"
        const val VALID_TYPE = "VALID"
        const val TRACK_RESPONSE = "trackResponse"
        const val DEFAULT_VALUE = "defaultValue"
        const val FORCE_REQUEST = "forceRequest"
        const val FWF_RESULT = "fwfResult"
        const val TRACKING_VALID_PARAMS = "validparams"
        const val TRACKING_MISSING_PARAMS = "missing"
        const val TRACKING_INVALID_PARAMS = "invalid"
        const val TRACKING_NO_VALIDATED_PARAMS = "novalidated"

        /**
         * Tracking rows carry properties plus the validation outcome lists; exception is optional
         * here.
         */
        fun createTrackingInstance(
            name: String,
            date: Date,
            properties: Map<String, Any>,
            valid: Boolean? = null,
            missing: List<String>? = null,
            invalid: List<String>? = null,
            validParams: List<String>? = null,
            noValidated: List<String>? = null,
            exception: String? = null
        ): EventData {
            return EventData().apply {
                this.name = name
                this.date = date
                this.properties = properties
                this.type = TRACKING_TYPE
                this.valid = valid
                // Each null argument leaves its column null; valid is assigned directly and is
                // also null unless passed.
                missing?.let { this.missing = it }
                invalid?.let { this.invalid = it }
                validParams?.let { this.validParams = it }
                noValidated?.let { this.noValidated = it }
                exception?.let { this.exception = it }
            }
        }

        /**
         * Exception rows set only name, date, exception text and type.
         */
        fun createExceptionInstance(
            name: String,
            date: Date,
            exception: String
        ): EventData {
            return EventData().apply {
                this.name = name
                this.date = date
                this.exception = exception
                this.type = EXCEPTION_TYPE
            }
        }

        /**
         * Service rows keep a raw body string instead of properties.
         */
        fun createServiceInstance(name: String, date: Date, body: String): EventData {
            return EventData().apply {
                this.name = name
                this.date = date
                this.body = body
                this.type = SERVICES_TYPE
            }
        }

        /**
         * Fwf rows store all four Boolean outcomes alongside properties; every Boolean is required
         * here.
         */
        fun createFwfInstance(
            name: String,
            date: Date,
            properties: Map<String, Any>,
            defaultValue: Boolean,
            trackResponse: Boolean,
            forceRequest: Boolean,
            fwfResult: Boolean
        ): EventData {
            return EventData().apply {
                this.name = name
                this.date = date
                this.properties = properties
                this.defaultValue = defaultValue
                this.trackResponse = trackResponse
                this.forceRequest = forceRequest
                this.fwfResult = fwfResult
                this.type = FWF_TYPE
            }
        }
    }

    /**
     * With autoGenerate, an id of 0 lets Room assign a new one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    @ColumnInfo(name = NAME)
    var name: String? = null

    @ColumnInfo(name = BODY)
    var body: String? = null

    @ColumnInfo(name = EXCEPTION)
    var exception: String? = null

    @ColumnInfo(name = DATE)
    var date: Date? = null

    @ColumnInfo(name = TYPE)
    var type: Int? = null

    @ColumnInfo(name = PROPERTIES)
    var properties: Map<String, Any>? = null

    @ColumnInfo(name = VALID)
    var valid: Boolean? = null

    @ColumnInfo(name = TRACKING_MISSING_PARAMS)
    var missing: List<String>? = null

    @ColumnInfo(name = TRACKING_INVALID_PARAMS)
    var invalid: List<String>? = null

    @ColumnInfo(name = TRACKING_NO_VALIDATED_PARAMS)
    var noValidated: List<String>? = null

    @ColumnInfo(name = TRACKING_VALID_PARAMS)
    var validParams: List<String>? = null

    @ColumnInfo(name = TRACK_RESPONSE)
    var trackResponse: Boolean? = null

    @ColumnInfo(name = DEFAULT_VALUE)
    var defaultValue: Boolean? = null

    @ColumnInfo(name = FORCE_REQUEST)
    var forceRequest: Boolean? = null

    @ColumnInfo(name = FWF_RESULT)
    var fwfResult: Boolean? = null

    /**
     * Builds a map from parameter name to status. Later writes overwrite earlier ones, so
     * precedence runs invalid, missing, not validated, valid. For example, invalid [a], missing
     * [a, b] and includeValid with validParams [b] yield {a: MISSING, b: VALID}. With both flags
     * false, only invalid and missing names appear; with all lists null, the map is empty.
     */
    fun getTrackingErrors(includeNotValidated: Boolean = false, includeValid: Boolean = false): Map<String, String> {
        val map = mutableMapOf<String, String>()

        invalid?.forEach {
            map[it] = INVALID
        }

        missing?.forEach {
            map[it] = MISSING
        }

        // Not-validated names are added only on request and override an earlier invalid or missing
        // status for the same name.
        if (includeNotValidated) noValidated?.forEach {
            map[it] = NOT_VALIDATED
        }

        if (includeValid) validParams?.forEach {
            map[it] = VALID_TYPE
        }

        return map
    }
}
