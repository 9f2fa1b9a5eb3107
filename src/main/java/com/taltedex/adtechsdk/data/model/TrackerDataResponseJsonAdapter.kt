/*
 * Decodes and encodes TrackerDataResponse as a JSON object keyed tag, tag_type, tag_vendor and
 * tag_params. tag and tag_type must be present and non-null, while the vendor and parameter
 * strings tolerate absence or null. A non-null string adapter serves tag, one nullable string
 * adapter serves both optional fields, and the tag type goes to the adapter Moshi supplies for
 * TrackerTagTypeResponse. Keys are matched by index into options when reading and written back in
 * the same order.
 */
package com.taltedex.adtechsdk.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TrackerDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrackerDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tag", "tag_type", "tag_vendor",
            "tag_params")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "tag")

    private val trackerTagTypeResponseAdapter: JsonAdapter<TrackerTagTypeResponse> = moshi.adapter<TrackerTagTypeResponse>(TrackerTagTypeResponse::class.java,
            emptySet(), "tagType")

    /**
     * Both tag_vendor and tag_params use this adapter. The field name passed here only labels the
     * lookup, so the second field needs no adapter of its own.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "tagVendor")

    override fun fromJson(reader: JsonReader): TrackerDataResponse {
        var tag: String? = null
        var tagType: TrackerTagTypeResponse? = null
        var tagVendor: String? = null
        var tagParams: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag",
                        reader)
                // A literal null for tag_type fails here instead of being stored, because the
                // property is non-nullable.
                1 -> tagType = trackerTagTypeResponseAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("tagType", "tag_type", reader)
                2 -> tagVendor = nullableStringAdapter.fromJson(reader)
                3 -> tagParams = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required checks run in property order, so a body missing both tag and tag_type
        // reports tag first.
        return TrackerDataResponse(
                tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
                tagType = tagType ?: throw Util.missingProperty("tagType", "tag_type", reader),
                tagVendor = tagVendor,
                tagParams = tagParams
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrackerDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tag")
        stringAdapter.toJson(writer, value_.tag)
        writer.name("tag_type")
        trackerTagTypeResponseAdapter.toJson(writer, value_.tagType)
        writer.name("tag_vendor")
        // A null vendor or params value is written as a null value, so the key may be dropped
        // unless the writer serializes nulls.
        nullableStringAdapter.toJson(writer, value_.tagVendor)
        writer.name("tag_params")
        nullableStringAdapter.toJson(writer, value_.tagParams)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TrackerDataResponse)"
}
