/*
 * Converts AdtechSDK.CreativesRequestBuilder to and from JSON with Moshi, delegating each field to
 * a typed adapter fetched once at construction. fromJson matches names against a fixed options
 * table by index, collects values into nullable locals and records in a bitmask which optional
 * fields appeared, while toJson writes the same eight names in the same order. When both optional
 * fields were read the primary constructor is called directly; otherwise a reflective constructor
 * taking the mask is looked up once, cached, and lets the class apply its own defaults.
 */
package com.taltedex.adtechsdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdtechSDK_CreativesRequestBuilderJsonAdapter(moshi: Moshi) : JsonAdapter<AdtechSDK.CreativesRequestBuilder>() {
    /**
     * selectName returns the index into this table and the when branches in fromJson are keyed on
     * those indices, so adding or reordering a name means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count",
            "adTypes", "latitude", "longitude", "perseusClientId", "perseusSessionId",
            "externalReferenceId", "")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "count")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
                    "adTypes")

    /**
     * One instance serves both latitude and longitude, as stringAdapter serves all three string
     * fields.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "latitude")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "perseusClientId")

    private val mapAdapter: JsonAdapter<Map<String, Any>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
                    Any::class.java), emptySet(), "")

    /**
     * Holds the reflective constructor after its first lookup; if two threads race, both look it
     * up and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<AdtechSDK.CreativesRequestBuilder>? = null
    override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("AdtechSDK.CreativesRequestBuilder").append(')') }

    override fun fromJson(reader: JsonReader): AdtechSDK.CreativesRequestBuilder {
        reader.beginObject()
        var count: Int? = null
        var adTypes: List<String>? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var perseusClientId: String? = null
        var perseusSessionId: String? = null
        var externalReferenceId: String? = null
        var extraParams: Map<String, Any>? = null
        // A set bit means not seen: bit 6 tracks externalReferenceId and bit 7 extraParams, the
        // parameters the mask constructor can default, while required fields are tracked by null
        // checks instead.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required field fails here with unexpectedNull,
                    // whereas a missing key fails later with missingProperty.
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
                            reader)
                }

                1 -> {
                    adTypes = listOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("adTypes", "adTypes", reader)
                }

                2 -> {
                    latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
                            "latitude", reader)
                }

                3 -> {
                    longitude = doubleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("longitude", "longitude", reader)
                }

                4 -> {
                    perseusClientId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("perseusClientId", "perseusClientId", reader)
                }

                5 -> {
                    perseusSessionId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("perseusSessionId", "perseusSessionId", reader)
                }

                6 -> {
                    externalReferenceId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("externalReferenceId", "externalReferenceId", reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    // Unlike the other fields, a JSON null is accepted and stored, and the bit is
                    // still cleared, so the constructor receives null instead of its default.
                    extraParams = mapAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                -1 -> {
                    // Unknown names are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff3f is -1 with bits 6 and 7 cleared, meaning both optional fields were read; with
        // only externalReferenceId present the mask is 0xffffffbf and the mask constructor path
        // runs instead.
        if (mask0 == 0xffffff3f.toInt()) {
            return count?.let {count ->adTypes?.let {adTypes ->latitude?.let {latitude ->longitude?.let {
                            longitude ->perseusClientId?.let {perseusClientId ->perseusSessionId?.let {
                    // The cast cannot fail because bit 6 is cleared only after a non-null
                    // assignment.
                    perseusSessionId ->AdtechSDK.CreativesRequestBuilder(count, adTypes, latitude,
                            longitude, perseusClientId, perseusSessionId, externalReferenceId as String,
                            extraParams)
                    } ?: throw Util.missingProperty("perseusSessionId", "perseusSessionId", reader)}
                    ?: throw Util.missingProperty("perseusClientId", "perseusClientId", reader)}
                    ?: throw Util.missingProperty("longitude", "longitude", reader)}
                            ?: throw Util.missingProperty("latitude", "latitude", reader)}
                            ?: throw Util.missingProperty("adTypes", "adTypes", reader)}
                    ?: throw Util.missingProperty("count", "count", reader)

        }
        // Takes the declared parameters plus an Int mask and a marker; every bit still set in the
        // mask makes the constructor substitute that parameter's default.
        val localConstructor: Constructor<AdtechSDK.CreativesRequestBuilder> =this.constructorRef
                ?: AdtechSDK.CreativesRequestBuilder::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, List::class.java, Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // Required fields are checked again here because this path runs whenever either optional
        // field was absent; null is passed for the marker.
        return localConstructor.newInstance(count ?: throw Util.missingProperty("count", "count", reader),
                adTypes ?: throw Util.missingProperty("adTypes", "adTypes", reader), latitude
                ?: throw Util.missingProperty("latitude", "latitude", reader), longitude
                ?: throw Util.missingProperty("longitude", "longitude", reader), perseusClientId
                ?: throw Util.missingProperty("perseusClientId", "perseusClientId", reader),
                perseusSessionId ?: throw Util.missingProperty("perseusSessionId", "perseusSessionId",
                        reader), externalReferenceId, extraParams, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: AdtechSDK.CreativesRequestBuilder?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("adTypes")
        listOfStringAdapter.toJson(writer, value_.adTypes)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.name("perseusClientId")
        stringAdapter.toJson(writer, value_.perseusClientId)
        writer.name("perseusSessionId")
        stringAdapter.toJson(writer, value_.perseusSessionId)
        writer.name("externalReferenceId")
        stringAdapter.toJson(writer, value_.externalReferenceId)
        // Uses the same name as index 7 of options, so output from here reads back through
        // fromJson into extraParams.
        writer.name("")
        mapAdapter.toJson(writer, value_.extraParams)
        writer.endObject()
    }
}
