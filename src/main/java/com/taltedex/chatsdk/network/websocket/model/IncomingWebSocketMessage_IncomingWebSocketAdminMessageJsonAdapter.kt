package com.taltedex.chatsdk.network.websocket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for a joined or left frame (IncomingWebSocketAdminMessage).
 */
public class IncomingWebSocketMessage_IncomingWebSocketAdminMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IncomingWebSocketMessage.IncomingWebSocketAdminMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message_id", "channel_id", "event_type", "sender_nickname", "timestamp")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "messageId")

    private val eventTypeAdapter = moshi.adapter<EventType>(EventType::class.java, emptySet(), "eventType")

    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "timestamp")

    override fun toString(): String = "GeneratedJsonAdapter(IncomingWebSocketMessage.IncomingWebSocketAdminMessage)"

    override fun fromJson(reader: JsonReader): IncomingWebSocketMessage.IncomingWebSocketAdminMessage {
        var messageId: String? = null
        var channelId: String? = null
        var eventType: EventType? = null
        var senderNickname: String? = null
        var timestamp: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> messageId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("messageId", "message_id", reader)
                1 -> channelId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("channelId", "channel_id", reader)
                2 -> eventType = eventTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eventType", "event_type", reader)
                3 -> senderNickname = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("senderNickname", "sender_nickname", reader)
                4 -> timestamp = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
            }
        }
        reader.endObject()
        return IncomingWebSocketMessage.IncomingWebSocketAdminMessage(
            messageId = messageId ?: throw Util.missingProperty("messageId", "message_id", reader),
            channelId = channelId ?: throw Util.missingProperty("channelId", "channel_id", reader),
            eventType = eventType ?: throw Util.missingProperty("eventType", "event_type", reader),
            senderNickname = senderNickname ?: throw Util.missingProperty("senderNickname", "sender_nickname", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: IncomingWebSocketMessage.IncomingWebSocketAdminMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message_id")
        stringAdapter.toJson(writer, value_.messageId)
        writer.name("channel_id")
        stringAdapter.toJson(writer, value_.channelId)
        writer.name("event_type")
        eventTypeAdapter.toJson(writer, value_.eventType)
        writer.name("sender_nickname")
        stringAdapter.toJson(writer, value_.senderNickname)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }
}
