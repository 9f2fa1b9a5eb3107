package com.taltedex.chatsdk.network.http.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

internal class ChannelUnreadCountResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChannelUnreadCountResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count", "has_unreplied_message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "hasUnRepliedMessage")

    override fun fromJson(reader: JsonReader): ChannelUnreadCountResponse {
        var count: Int? = null
        var hasUnRepliedMessage: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                    "count", reader)
                1 -> hasUnRepliedMessage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "hasUnRepliedMessage", "has_unreplied_message", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChannelUnreadCountResponse(
            count = count ?: throw Util.missingProperty("count", "count", reader),
            hasUnRepliedMessage = hasUnRepliedMessage ?: throw Util.missingProperty(
                "hasUnRepliedMessage", "has_unreplied_message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChannelUnreadCountResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("has_unreplied_message")
        booleanAdapter.toJson(writer, value_.hasUnRepliedMessage)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ChannelUnreadCountResponse").append(')')
    }
}
