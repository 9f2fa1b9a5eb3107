/*
 * Converts an OutgoingWebSocketFileMessage to and from a JSON object with snake_case keys using
 * Moshi. fromJson matches each key against the options table and hands the value to the adapter
 * held for its type. It keeps each result in a local nullable variable and builds the message only
 * after the object closes. toJson writes the same six keys in a fixed order through the same
 * adapters, so a written message reads back through fromJson.
 */
package com.taltedex.chatsdk.network.websocket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class OutgoingWebSocketFileMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OutgoingWebSocketFileMessage>() {
    /**
     * Order matters: the index returned by reader.selectName(options) selects the branch in fromJson, so
     * reordering these names needs the cases renumbered too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content",
            "sender_id", "content_type", "event_type", "channel_id",
            "correlation_id")

    private val fileContentAdapter: JsonAdapter<FileContent> =
            moshi.adapter(FileContent::class.java, emptySet(), "content")

    /**
     * A single String adapter serves sender_id, channel_id and correlation_id, both when reading
     * and when writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "senderId")

    private val contentTypeAdapter: JsonAdapter<ContentType> =
            moshi.adapter(ContentType::class.java, emptySet(), "contentType")

    private val eventTypeAdapter: JsonAdapter<EventType> =
            moshi.adapter(EventType::class.java, emptySet(), "eventType")

    /**
     * Returns a fixed label. The 50 only sets the builder's starting capacity and does not limit
     * the length.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("OutgoingWebSocketFileMessage").append(')') }

    /**
     * If a key appears twice, the later value overwrites the earlier one. A JSON null for any
     * known key throws at once through unexpectedNull, so these locals stay null only when their
     * key never appeared.
     */
    override fun fromJson(reader: JsonReader): OutgoingWebSocketFileMessage {
        var content: FileContent? = null
        var senderId: String? = null
        var contentType: ContentType? = null
        var eventType: EventType? = null
        var channelId: String? = null
        var correlationId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching options entry, or -1 when the name is
            // not one of the six.
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> content = fileContentAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("content",
                        "content", reader)
                1 -> senderId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("senderId", "sender_id", reader)
                2 -> contentType = contentTypeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("contentType", "content_type", reader)
                3 -> eventType = eventTypeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("eventType", "event_type", reader)
                4 -> channelId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("channelId", "channel_id", reader)
                5 -> correlationId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("correlationId", "correlation_id", reader)
            }
        }
        // The object must be fully consumed before endObject. Unknown keys are skipped in the -1
        // branch, so extra fields do not make parsing fail.
        reader.endObject()
        // Missing keys are only checked here, after the whole object has been read. For example,
        // if correlation_id is absent, missingProperty reports both correlationId and
        // correlation_id, and no partial message is returned.
        return OutgoingWebSocketFileMessage(
            content = content ?: throw Util.missingProperty("content", "content", reader),
            senderId = senderId ?: throw Util.missingProperty("senderId", "sender_id", reader),
            contentType = contentType ?:
            throw Util.missingProperty("contentType", "content_type", reader),
            eventType = eventType ?:
            throw Util.missingProperty("eventType", "event_type", reader),
            channelId = channelId ?:
            throw Util.missingProperty("channelId", "channel_id", reader),
            correlationId = correlationId ?:
            throw Util.missingProperty("correlationId", "correlation_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
                        value_: OutgoingWebSocketFileMessage?) {
        // The check runs before beginObject, so nothing reaches the writer when the value is null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is always written, whatever order the keys were read in. The non-null fields
        // mean no key is ever left out.
        writer.beginObject()
        writer.name("content")
        fileContentAdapter.toJson(writer, value_.content)
        writer.name("sender_id")
        stringAdapter.toJson(writer, value_.senderId)
        writer.name("content_type")
        contentTypeAdapter.toJson(writer, value_.contentType)
        writer.name("event_type")
        eventTypeAdapter.toJson(writer, value_.eventType)
        writer.name("channel_id")
        stringAdapter.toJson(writer, value_.channelId)
        writer.name("correlation_id")
        stringAdapter.toJson(writer, value_.correlationId)
        writer.endObject()
    }
}
