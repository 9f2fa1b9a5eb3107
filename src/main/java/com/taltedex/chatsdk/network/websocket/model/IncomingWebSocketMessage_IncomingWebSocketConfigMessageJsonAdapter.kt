package com.taltedex.chatsdk.network.websocket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for a config frame (IncomingWebSocketConfigMessage): the channel's settings by name.
 */
public class IncomingWebSocketMessage_IncomingWebSocketConfigMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IncomingWebSocketMessage.IncomingWebSocketConfigMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message_id", "channel_id", "timestamp", "configs")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "messageId")

    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "timestamp")

    private val mapOfStringStringAdapter = moshi.adapter<Map<String, String>>(
        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        emptySet(), "configs"
    )

    override fun toString(): String = "GeneratedJsonAdapter(IncomingWebSocketMessage.IncomingWebSocketConfigMessage)"

    override fun fromJson(reader: JsonReader): IncomingWebSocketMessage.IncomingWebSocketConfigMessage {
        var messageId: String? = null
        var channelId: String? = null
        var timestamp: Long? = null
        var configs: Map<String, String>? = null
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
                2 -> timestamp = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                3 -> configs = mapOfStringStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("configs", "configs", reader)
            }
        }
        reader.endObject()
        return IncomingWebSocketMessage.IncomingWebSocketConfigMessage(
            messageId = messageId ?: throw Util.missingProperty("messageId", "message_id", reader),
            channelId = channelId ?: throw Util.missingProperty("channelId", "channel_id", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
            configs = configs ?: throw Util.missingProperty("configs", "configs", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: IncomingWebSocketMessage.IncomingWebSocketConfigMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message_id")
        stringAdapter.toJson(writer, value_.messageId)
        writer.name("channel_id")
        stringAdapter.toJson(writer, value_.channelId)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.name("configs")
        mapOfStringStringAdapter.toJson(writer, value_.configs)
        writer.endObject()
    }
}
