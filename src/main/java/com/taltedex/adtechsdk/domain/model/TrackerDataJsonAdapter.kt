/*
 * Converts TrackerData to and from a JSON object with Moshi, using per-field adapters built once
 * in the constructor. fromJson matches each name against options and fills local variables by
 * index. It then builds the object only if both required fields were seen. toJson writes the four
 * names back in the same order with the same adapters. Unknown names are skipped, and optional
 * fields stay null when absent.
 */
package com.taltedex.adtechsdk.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [TrackerData]; "tag" and "tagType" are required, "tagVendor" and "tagParams" are optional.
 */
public class TrackerDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TrackerData>() {
  /**
   * The position of each name here is the branch number that fromJson matches on, so reordering
   * this list changes which field each value fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tag", "tagType", "tagVendor",
      "tagParams")

  private val tagAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tag")

  private val tagTypeAdapter: JsonAdapter<TrackerTagType> =
      moshi.adapter(TrackerTagType::class.java, emptySet(), "tagType")

  private val tagVendorAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "tagVendor")

  override fun fromJson(reader: JsonReader): TrackerData {
    var tag: String? = null
    var tagType: TrackerTagType? = null
    var tagVendor: String? = null
    var tagParams: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for tag or tagType throws here, while a key that never appears is
        // caught only after the object ends.
        0 -> tag = tagAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag", reader)
        1 -> tagType = tagTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tagType",
            "tagType", reader)
        2 -> tagVendor = tagVendorAdapter.fromJson(reader)
        // tagParams is read and written with the same nullable String adapter as tagVendor, since
        // both are nullable strings.
        3 -> tagParams = tagVendorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"tagType":"JS"} reaches here with tag still null and throws missingProperty
    // for "tag".
    return TrackerData(
        tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
        tagType = tagType ?: throw Util.missingProperty("tagType", "tagType", reader),
        tagVendor = tagVendor,
        tagParams = tagParams
    )
  }

  /**
   * A null TrackerData throws instead of writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: TrackerData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tag")
    tagAdapter.toJson(writer, value_.tag)
    writer.name("tagType")
    tagTypeAdapter.toJson(writer, value_.tagType)
    writer.name("tagVendor")
    tagVendorAdapter.toJson(writer, value_.tagVendor)
    writer.name("tagParams")
    tagVendorAdapter.toJson(writer, value_.tagParams)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("TrackerData").append(')')
  }
}
