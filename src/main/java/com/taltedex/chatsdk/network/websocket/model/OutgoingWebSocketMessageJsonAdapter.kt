package com.taltedex.chatsdk.network.websocket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class OutgoingWebSocketMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OutgoingWebSocketMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content", "event_type",
        "content_type", "channel_id", "language", "supported_languages", "correlation_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "content")

    private val eventTypeAdapter: JsonAdapter<EventType> = moshi.adapter(EventType::class.java,
        emptySet(), "eventType")

    private val contentTypeAdapter: JsonAdapter<ContentType> =
        moshi.adapter(ContentType::class.java, emptySet(), "contentType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "language")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "supportedLanguages")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("OutgoingWebSocketMessage").append(')') }

    override fun fromJson(reader: JsonReader): OutgoingWebSocketMessage {
        var content: String? = null
        var eventType: EventType? = null
        var contentType: ContentType? = null
        var channelId: String? = null
        var language: String? = null
        var supportedLanguages: List<String>? = null
        var correlationId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                    "content", reader)
                1 -> eventType = eventTypeAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("eventType", "event_type", reader)
                2 -> contentType = contentTypeAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("contentType", "content_type", reader)
                3 -> channelId = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("channelId", "channel_id", reader)
                4 -> language = nullableStringAdapter.fromJson(reader)
                5 -> supportedLanguages = nullableListOfStringAdapter.fromJson(reader)
                6 -> correlationId = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("correlationId", "correlation_id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val message = OutgoingWebSocketMessage(
            content = content ?: throw Util.missingProperty("content", "content", reader),
            eventType = eventType ?: throw Util.missingProperty("eventType", "event_type", reader),
            contentType = contentType ?: throw Util.missingProperty("contentType", "content_type",
                reader),
            channelId = channelId ?: throw Util.missingProperty("channelId", "channel_id", reader),
            language = language,
            supportedLanguages = supportedLanguages
        )
        // An absent correlation_id keeps the fresh random default.
        return if (correlationId == null) message else message.copy(correlationId = correlationId)
    }

    override fun toJson(writer: JsonWriter, value_: OutgoingWebSocketMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("event_type")
        eventTypeAdapter.toJson(writer, value_.eventType)
        writer.name("content_type")
        contentTypeAdapter.toJson(writer, value_.contentType)
        writer.name("channel_id")
        stringAdapter.toJson(writer, value_.channelId)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value_.language)
        writer.name("supported_languages")
        nullableListOfStringAdapter.toJson(writer, value_.supportedLanguages)
        writer.name("correlation_id")
        stringAdapter.toJson(writer, value_.correlationId)
        writer.endObject()
    }
}
