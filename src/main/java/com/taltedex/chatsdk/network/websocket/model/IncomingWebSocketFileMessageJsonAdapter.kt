package com.taltedex.chatsdk.network.websocket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for an incoming image message; the frame's other keys (event_type, message_type) are skipped.
 */
public class IncomingWebSocketFileMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IncomingWebSocketFileMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message_id", "channel_id", "content", "sender_id", "sender_nickname", "timestamp")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "messageId")

    private val fileContentAdapter = moshi.adapter<FileContent>(FileContent::class.java, emptySet(), "content")

    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "timestamp")

    override fun toString(): String = "GeneratedJsonAdapter(IncomingWebSocketFileMessage)"

    override fun fromJson(reader: JsonReader): IncomingWebSocketFileMessage {
        var messageId: String? = null
        var channelId: String? = null
        var content: FileContent? = null
        var senderId: String? = null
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
                2 -> content = fileContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", "content", reader)
                3 -> senderId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("senderId", "sender_id", reader)
                4 -> senderNickname = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("senderNickname", "sender_nickname", reader)
                5 -> timestamp = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
            }
        }
        reader.endObject()
        return IncomingWebSocketFileMessage(
            messageId = messageId ?: throw Util.missingProperty("messageId", "message_id", reader),
            channelId = channelId ?: throw Util.missingProperty("channelId", "channel_id", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            senderId = senderId ?: throw Util.missingProperty("senderId", "sender_id", reader),
            senderNickname = senderNickname ?: throw Util.missingProperty("senderNickname", "sender_nickname", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: IncomingWebSocketFileMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message_id")
        stringAdapter.toJson(writer, value_.messageId)
        writer.name("channel_id")
        stringAdapter.toJson(writer, value_.channelId)
        writer.name("content")
        fileContentAdapter.toJson(writer, value_.content)
        writer.name("sender_id")
        stringAdapter.toJson(writer, value_.senderId)
        writer.name("sender_nickname")
        stringAdapter.toJson(writer, value_.senderNickname)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }
}
