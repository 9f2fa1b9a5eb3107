/*
 * Converts LoggerData to and from a JSON object with the keys meta and data. The meta value goes
 * through Moshi's Meta adapter and the data value through its adapter for Any. Unknown keys are
 * skipped, and a null or missing value throws an error that names the property.
 */
package com.taltedex.adtechsdk.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Generated adapter for [LoggerData]
 */
internal class LoggerDataJsonAdapter(moshi: Moshi) : JsonAdapter<LoggerData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("meta", "data")
    private val metaAdapter: JsonAdapter<Meta> =
        moshi.adapter(Meta::class.java, emptySet<Annotation>(), "meta")
    /**
     * On reading, the Any adapter gives back Moshi's generic values, such as maps, lists, strings,
     * numbers or booleans, rather than the payload's original type.
     */
    private val anyAdapter: JsonAdapter<Any> =
        moshi.adapter(Any::class.java, emptySet<Annotation>(), "data")

    override fun fromJson(reader: JsonReader): LoggerData {
        var meta: Meta? = null
        var data: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "meta",
                    "meta",
                    reader
                )
                1 -> data = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "data_",
                    "data",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required, so an absent meta or data throws rather than taking a default.
        return LoggerData(
            meta = meta ?: throw Util.missingProperty("meta", "meta", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoggerData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meta")
        metaAdapter.toJson(writer, value_.meta)
        writer.name("data")
        // The payload is written by its runtime shape, which ExternalLoggingDataSource relies on
        // when it nests the result as an attribute map.
        anyAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("LoggerData").append(')')
    }
}
