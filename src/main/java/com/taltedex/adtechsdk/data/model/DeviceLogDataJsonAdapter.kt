/*
 * Reads and writes DeviceLogData as a JSON object with the keys platform, device_id and
 * app_version_code. All three values go through one shared String adapter taken from the Moshi
 * instance. Reading matches keys by index in a fixed options table, skips unknown keys and rejects
 * null or missing values. Writing always emits all three keys in the same order.
 */
package com.taltedex.adtechsdk.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Generated adapter for [DeviceLogData]
 */
internal class DeviceLogDataJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceLogData>() {

    /**
     * selectName returns 0, 1 or 2 in this order, so the when branches in fromJson must follow the
     * same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("platform", "device_id", "app_version_code")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "platform")

    override fun fromJson(reader: JsonReader): DeviceLogData {
        // Each field starts as null so that a missing key can be detected after the loop; if a key
        // repeats, the later value overwrites the earlier one.
        var platform: String? = null
        var deviceId: String? = null
        var appVersionCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once, and the error names both the Kotlin
                // property and the JSON key.
                0 -> platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "platform",
                    "platform",
                    reader
                )
                1 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "deviceId",
                    "device_id",
                    reader
                )
                2 -> appVersionCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "appVersionCode",
                    "app_version_code",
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
        // A key absent from the object throws a missingProperty error rather than taking a default
        // value.
        return DeviceLogData(
            platform = platform ?: throw Util.missingProperty("platform", "platform", reader),
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
            appVersionCode = appVersionCode ?: throw Util.missingProperty(
                "appVersionCode",
                "app_version_code",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeviceLogData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.name("device_id")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.name("app_version_code")
        stringAdapter.toJson(writer, value_.appVersionCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("DeviceLogData").append(')')
    }
}
