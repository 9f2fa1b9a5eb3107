/*
 * Reads and writes the top-level object that holds a list of creatives, passing each element to
 * the adapter Moshi returns for CreativeResponse. The creatives key is required: a JSON null fails
 * inside the loop, absence fails after it, and any other key is skipped.
 */
package com.taltedex.adtechsdk.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreativesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreativesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("creatives")

  private val listOfCreativeResponseAdapter: JsonAdapter<List<CreativeResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CreativeResponse::class.java),
      emptySet(), "creatives")

  /**
   * 39 is the length of the built text: 21 + 17 + 1.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CreativesResponse").append(')') }

  override fun fromJson(reader: JsonReader): CreativesResponse {
    reader.beginObject()
    var creatives: List<CreativeResponse>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and yields an empty list, while any element that fails to
        // parse makes the whole response fail.
        0 -> creatives = listOfCreativeResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "creatives", "creatives", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreativesResponse(
        creatives = creatives ?: throw Util.missingProperty("creatives", "creatives", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreativesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("creatives")
    listOfCreativeResponseAdapter.toJson(writer, value_.creatives)
    writer.endObject()
  }
}
