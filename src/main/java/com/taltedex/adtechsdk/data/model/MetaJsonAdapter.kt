/*
 * Converts Meta to and from a JSON object with the snake_case keys sdk_name, sdk_version,
 * global_entity_id and device, using Moshi. Reading matches each key against the options table by
 * index and holds each value in a local nullable. Meta is built only after the object closes.
 * Writing emits the same four keys in a fixed order. All string fields share one delegate adapter,
 * and device goes through a DeviceLogData adapter from the same Moshi instance.
 */
package com.taltedex.adtechsdk.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MetaJsonAdapter(moshi: Moshi) : JsonAdapter<Meta>() {
  
  /**
   * The position of each name here is the index selectName returns, so the 0 to 3 branches in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sdk_name", "sdk_version",
      "global_entity_id", "device")
  
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sdkName")
  
  private val deviceLogDataAdapter: JsonAdapter<DeviceLogData> =
      moshi.adapter(DeviceLogData::class.java, emptySet(), "device")
  
  override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(Meta)") }
  
  override fun fromJson(reader: JsonReader): Meta {
    var sdkName: String? = null
    var sdkVersion: String? = null
    var globalEntityId: String? = null
    var device: DeviceLogData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, the key "global_entity_id" selects 2, and any key not in options gives -1.
      when (reader.selectName(options)) {
        // An explicit JSON null throws right away instead of counting as absent. A repeated key
        // overwrites the earlier value, so the last one wins.
        0 -> sdkName = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("sdkName", "sdk_name", reader)
        1 -> sdkVersion = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("sdkVersion", "sdk_version", reader)
        2 -> globalEntityId = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("globalEntityId", "global_entity_id", reader)
        3 -> device = deviceLogDataAdapter.fromJson(reader) ?:
            throw unexpectedNull("device", "device", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array whole, so extra fields never break
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four keys are required. One that never appeared throws missingProperty, naming both the
    // Kotlin and the JSON name.
    return Meta(
        sdkName = sdkName ?: throw missingProperty("sdkName", "sdk_name", reader),
        sdkVersion = sdkVersion ?: throw missingProperty("sdkVersion", "sdk_version", reader),
        globalEntityId = globalEntityId ?: throw missingProperty("globalEntityId",
            "global_entity_id", reader),
        device = device ?: throw missingProperty("device", "device", reader)
    )
  }
  
  override fun toJson(writer: JsonWriter, value_: Meta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in this order no matter what order they were read in.
    writer.beginObject()
    writer.name("sdk_name")
    stringAdapter.toJson(writer, value_.sdkName)
    writer.name("sdk_version")
    stringAdapter.toJson(writer, value_.sdkVersion)
    writer.name("global_entity_id")
    stringAdapter.toJson(writer, value_.globalEntityId)
    writer.name("device")
    deviceLogDataAdapter.toJson(writer, value_.device)
    writer.endObject()
  }
}
