/*
 * Reads and writes PlacementRequest, where only the ad type list is mandatory and count and ext
 * may be absent or null. Each field has its own adapter from Moshi. The list and map adapters are
 * requested with parameterized types, so their element types are part of the lookup. fromJson
 * collects fields by options index and applies the ad_types check only after the object is closed.
 */
package com.taltedex.adtechsdk.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PlacementRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlacementRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ad_types", "count", "")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "adTypes")

    /**
     * Using the boxed Int type means a JSON null for count is read as Kotlin null instead of
     * failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "count")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter<Map<String, Any>?>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "")

    override fun fromJson(reader: JsonReader): PlacementRequest {
        var adTypes: List<String>? = null
        var count: Int? = null
        var ext: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> adTypes = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adTypes",
                        "ad_types", reader)
                // Unlike ad_types, a null here is accepted and stored. A later duplicate count key
                // with a null value overwrites an earlier number.
                1 -> count = nullableIntAdapter.fromJson(reader)
                2 -> ext = nullableMapOfStringAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing count or ext leaves that property null in the result. Only a missing ad_types
        // throws.
        return PlacementRequest(
                adTypes = adTypes ?: throw Util.missingProperty("adTypes", "ad_types", reader),
                count = count,
                ext = ext
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlacementRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ad_types")
        listOfStringAdapter.toJson(writer, value_.adTypes)
        writer.name("count")
        // A null count is passed to the writer as a null value. Whether the key then appears
        // depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.ext)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PlacementRequest)"
}
