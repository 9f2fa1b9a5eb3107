package com.taltedex.adtechsdk.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UserRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("external_id", "perseus_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "externalId")

    override fun fromJson(reader: JsonReader): UserRequest {
        var externalId: String? = null
        var perseusId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> externalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalId",
                        "external_id", reader)
                1 -> perseusId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("perseusId",
                        "perseus_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserRequest(
                externalId = externalId ?: throw Util.missingProperty("externalId", "external_id", reader),
                perseusId = perseusId ?: throw Util.missingProperty("perseusId", "perseus_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("external_id")
        stringAdapter.toJson(writer, value_.externalId)
        writer.name("perseus_id")
        stringAdapter.toJson(writer, value_.perseusId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserRequest)"
}
