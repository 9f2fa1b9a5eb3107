/*
 * Converts DeviceRequest to and from a JSON object with six required keys, nesting geo through the
 * adapter Moshi supplies for GeoRequest. fromJson gathers values into nullable locals in any key
 * order, skips unknown keys, and builds the object only after endObject. toJson writes the six
 * keys in table order.
 */
package com.taltedex.adtechsdk.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class DeviceRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeviceRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("geo", "locale", "platform",
      "device_id", "app_id", "app_version_code")

  /**
   * geo is read and written as a whole object by this delegate, so the rules for latitude and
   * longitude are not enforced here.
   */
  private val geoRequestAdapter: JsonAdapter<GeoRequest> = moshi.adapter(GeoRequest::class.java,
      emptySet(), "geo")

  /**
   * Shared by all five string fields, even though it was requested under the name locale.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "locale")

  /**
   * 35 is 21 + 13 + 1, the exact length of the text built.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DeviceRequest").append(')') }

  override fun fromJson(reader: JsonReader): DeviceRequest {
    reader.beginObject()
    var geo: GeoRequest? = null
    var locale: String? = null
    var platform: String? = null
    var deviceId: String? = null
    var appId: String? = null
    var appVersionCode: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> geo = geoRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("geo", "geo",
            reader)
        1 -> locale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale",
            "locale", reader)
        2 -> platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
            "platform", reader)
        // A JSON null for any field throws at once. No field here is optional, so every key must
        // be present with a non-null value.
        3 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
            "device_id", reader)
        4 -> appId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appId", "app_id",
            reader)
        5 -> appVersionCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "appVersionCode", "app_version_code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed because selectName leaves an unmatched name unread.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object reaches here as null and throws; for example, an object lacking
    // app_id fails with a missing-property error for app_id.
    return DeviceRequest(
        geo = geo ?: throw Util.missingProperty("geo", "geo", reader),
        locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
        platform = platform ?: throw Util.missingProperty("platform", "platform", reader),
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
        appId = appId ?: throw Util.missingProperty("appId", "app_id", reader),
        appVersionCode = appVersionCode ?: throw Util.missingProperty("appVersionCode",
            "app_version_code", reader)
    )
  }

  /**
   * No property of DeviceRequest can be null, so every key is written with a value.
   */
  override fun toJson(writer: JsonWriter, value_: DeviceRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("geo")
    geoRequestAdapter.toJson(writer, value_.geo)
    writer.name("locale")
    stringAdapter.toJson(writer, value_.locale)
    writer.name("platform")
    stringAdapter.toJson(writer, value_.platform)
    writer.name("device_id")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.name("app_id")
    stringAdapter.toJson(writer, value_.appId)
    writer.name("app_version_code")
    stringAdapter.toJson(writer, value_.appVersionCode)
    writer.endObject()
  }
}
