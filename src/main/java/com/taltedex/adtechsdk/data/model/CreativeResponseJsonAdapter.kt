/*
 * Converts between JSON creative objects and CreativeResponse using Moshi's streaming reader and
 * writer. The options table fixes the 13 snake_case keys. fromJson maps each index that selectName
 * returns to one local variable, filled by one of five delegate adapters built once from the Moshi
 * instance. Required fields are checked and the result is built only after the whole object has
 * been read, so a missing key and an explicit null fail at different points. toJson writes every
 * key in the same order as the table.
 */
package com.taltedex.adtechsdk.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreativeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreativeResponse>() {
  /**
   * Index i of this table is branch i in fromJson's when, so adding or reordering a key means
   * changing both; for example "id" is index 10 and fills creativeId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("creative_type", "data",
      "height", "media_url", "redirect_url", "trackers", "width", "advertiser_id",
      "advertiser_parent_id", "advertiser_type", "id", "ad_type", "events")

  /**
   * One adapter serves all seven required string fields. It can return null for a JSON null, which
   * is why each use is followed by an elvis throw.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "creativeType")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "data")

  /**
   * Uses the boxed Integer type so that height and width, which share this adapter, can hold null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "height")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "mediaUrl")

  private val mapOfAdTrackerTypeResponseNullableListOfTrackerDataResponseAdapter:
      JsonAdapter<Map<AdTrackerTypeResponse, List<TrackerDataResponse>?>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, AdTrackerTypeResponse::class.java,
      Types.newParameterizedType(List::class.java, TrackerDataResponse::class.java)), emptySet(),
      "trackers")

  /**
   * Same string-to-string map shape as the data adapter, but typed nullable because events may be
   * absent or null.
   */
  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "events")

  /**
   * Capacity 38 is the exact length of the built text: 21 for the prefix, 16 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CreativeResponse").append(')') }

  override fun fromJson(reader: JsonReader): CreativeResponse {
    reader.beginObject()
    var creativeType: String? = null
    var data: Map<String, String>? = null
    var height: Int? = null
    var mediaUrl: String? = null
    var redirectUrl: String? = null
    var trackers: Map<AdTrackerTypeResponse, List<TrackerDataResponse>?>? = null
    var width: Int? = null
    var advertiserId: String? = null
    var advertiserParentId: String? = null
    var advertiserType: String? = null
    var creativeId: String? = null
    var adType: String? = null
    var events: Map<String, String>? = null
    // Keys may arrive in any order, and a repeated key overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here at once, reporting the reader's
        // path, instead of waiting for the missing-property check after the loop.
        0 -> creativeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "creativeType", "creative_type", reader)
        1 -> data = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "data_", "data", reader)
        // Optional fields treat null and absence alike; both leave the local null.
        2 -> height = nullableIntAdapter.fromJson(reader)
        3 -> mediaUrl = nullableStringAdapter.fromJson(reader)
        4 -> redirectUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "redirectUrl", "redirect_url", reader)
        5 -> trackers =
            mapOfAdTrackerTypeResponseNullableListOfTrackerDataResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("trackers", "trackers", reader)
        6 -> width = nullableIntAdapter.fromJson(reader)
        7 -> advertiserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "advertiserId", "advertiser_id", reader)
        8 -> advertiserParentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "advertiserParentId", "advertiser_parent_id", reader)
        9 -> advertiserType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "advertiserType", "advertiser_type", reader)
        10 -> creativeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "creativeId", "id", reader)
        11 -> adType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adType",
            "ad_type", reader)
        12 -> events = nullableMapOfStringStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so both the name and its whole value
          // must be skipped to leave the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required field that is still null here was never present in the object. It throws a
    // missing-property error naming both its Kotlin and JSON names, and the first failing argument
    // in this order is the one reported.
    return CreativeResponse(
        creativeType = creativeType ?: throw Util.missingProperty("creativeType", "creative_type",
            reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader),
        height = height,
        mediaUrl = mediaUrl,
        redirectUrl = redirectUrl ?: throw Util.missingProperty("redirectUrl", "redirect_url",
            reader),
        trackers = trackers ?: throw Util.missingProperty("trackers", "trackers", reader),
        width = width,
        advertiserId = advertiserId ?: throw Util.missingProperty("advertiserId", "advertiser_id",
            reader),
        advertiserParentId = advertiserParentId ?:
            throw Util.missingProperty("advertiserParentId", "advertiser_parent_id", reader),
        advertiserType = advertiserType ?: throw Util.missingProperty("advertiserType",
            "advertiser_type", reader),
        creativeId = creativeId ?: throw Util.missingProperty("creativeId", "id", reader),
        adType = adType ?: throw Util.missingProperty("adType", "ad_type", reader),
        events = events
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreativeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("creative_type")
    stringAdapter.toJson(writer, value_.creativeType)
    writer.name("data")
    mapOfStringStringAdapter.toJson(writer, value_.data)
    // Nullable fields are still written with their names; whether a null then appears as JSON null
    // or the pair is dropped follows the writer's serializeNulls setting.
    writer.name("height")
    nullableIntAdapter.toJson(writer, value_.height)
    writer.name("media_url")
    nullableStringAdapter.toJson(writer, value_.mediaUrl)
    writer.name("redirect_url")
    stringAdapter.toJson(writer, value_.redirectUrl)
    writer.name("trackers")
    mapOfAdTrackerTypeResponseNullableListOfTrackerDataResponseAdapter.toJson(writer,
        value_.trackers)
    writer.name("width")
    nullableIntAdapter.toJson(writer, value_.width)
    writer.name("advertiser_id")
    stringAdapter.toJson(writer, value_.advertiserId)
    writer.name("advertiser_parent_id")
    stringAdapter.toJson(writer, value_.advertiserParentId)
    writer.name("advertiser_type")
    stringAdapter.toJson(writer, value_.advertiserType)
    writer.name("id")
    stringAdapter.toJson(writer, value_.creativeId)
    writer.name("ad_type")
    stringAdapter.toJson(writer, value_.adType)
    writer.name("events")
    nullableMapOfStringStringAdapter.toJson(writer, value_.events)
    writer.endObject()
  }
}
