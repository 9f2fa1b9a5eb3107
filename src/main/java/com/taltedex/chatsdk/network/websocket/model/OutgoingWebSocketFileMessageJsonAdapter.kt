package com.taltedex.chatsdk.network.websocket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import im2.LoyaltyEntryPointStateService
import km2.ExecutableTask

/**
 * Moshi adapter for OutgoingWebSocketFileMessage; every one of its six fields is required and
 * non-null in both directions.
 */
public class OutgoingWebSocketFileMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OutgoingWebSocketFileMessage>() {
    /**
     * Order matters: the index returned by reader.E(options) selects the branch in fromJson, so
     * reordering these names needs the cases renumbered too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content",
            "sender_id", "content_type", "event_type", "channel_id",
            "correlation_id")

    private val fileContentAdapter: JsonAdapter<FileContent> =
            moshi.adapter(FileContent::class.java, emptySet(), "content")

    /**
     * One String adapter serves sender_id, channel_id and correlation_id; the "senderId" name only
     * labels it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "senderId")

    private val contentTypeAdapter: JsonAdapter<ContentType> =
            moshi.adapter(ContentType::class.java, emptySet(), "contentType")

    private val eventTypeAdapter: JsonAdapter<EventType> =
            moshi.adapter(EventType::class.java, emptySet(), "eventType")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("OutgoingWebSocketFileMessage").append(')') }

    /**
     * A repeated key overwrites the earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): OutgoingWebSocketFileMessage {
        var content: FileContent? = null
        var senderId: String? = null
        var contentType: ContentType? = null
        var eventType: EventType? = null
        var channelId: String? = null
        var correlationId: String? = null
        reader.q0()
        while (reader.v()) {
            when (reader.E(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.G()
                    reader.Z()
                }
                // An explicit JSON null fails at once with unexpectedNull, naming both the Kotlin
                // property and the JSON key.
                0 -> content = fileContentAdapter.fromJson(reader) ?:
                        throw ExecutableTask.unexpectedNull("content",
                        "content", reader)
                1 -> senderId = stringAdapter.fromJson(reader) ?:
                        throw ExecutableTask.unexpectedNull("senderId", "sender_id", reader)
                2 -> contentType = contentTypeAdapter.fromJson(reader) ?:
                        throw ExecutableTask.unexpectedNull("contentType", "content_type", reader)
                3 -> eventType = eventTypeAdapter.fromJson(reader) ?:
                        throw ExecutableTask.unexpectedNull("eventType", "event_type", reader)
                4 -> channelId = stringAdapter.fromJson(reader) ?:
                        throw ExecutableTask.unexpectedNull("channelId", "channel_id", reader)
                5 -> correlationId = stringAdapter.fromJson(reader) ?:
                        throw ExecutableTask.unexpectedNull("correlationId", "correlation_id", reader)
            }
        }
        // All keys are consumed before construction, so a missing field is reported only after the
        // whole object is read.
        reader.Y0()
        // Absent keys throw missingProperty here; no field has a default value.
        return OutgoingWebSocketFileMessage(
            content = content ?: throw ExecutableTask.missingProperty("content", "content", reader),
            senderId = senderId ?: throw ExecutableTask.missingProperty("senderId", "sender_id", reader),
            contentType = contentType ?:
            throw ExecutableTask.missingProperty("contentType", "content_type", reader),
            eventType = eventType ?:
            throw ExecutableTask.missingProperty("eventType", "event_type", reader),
            channelId = channelId ?:
            throw ExecutableTask.missingProperty("channelId", "channel_id", reader),
            correlationId = correlationId ?:
            throw ExecutableTask.missingProperty("correlationId", "correlation_id", reader)
        )
    }

    /**
     * Keys are written in the same snake_case spelling that fromJson accepts, so output reads back
     * through this adapter.
     */
    override fun toJson(writer: LoyaltyEntryPointStateService,
                        value_: OutgoingWebSocketFileMessage?) {
        // A null message is rejected; callers needing null output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
