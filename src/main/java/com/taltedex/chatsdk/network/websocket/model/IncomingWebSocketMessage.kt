package com.taltedex.chatsdk.network.websocket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A frame received on the chat websocket, told apart by its "event_type" (see Provider).
 */
sealed class IncomingWebSocketMessage {
    abstract val channelId: String

    /** A user joined or left the channel. */
    @JsonClass(generateAdapter = true)
    data class IncomingWebSocketAdminMessage(
        @Json(name = "message_id") val messageId: String,
        @Json(name = "channel_id") override val channelId: String,
        @Json(name = "event_type") val eventType: EventType,
        @Json(name = "sender_nickname") val senderNickname: String,
        @Json(name = "timestamp") val timestamp: Long
    ) : IncomingWebSocketMessage()

    /** Server settings for the channel. */
    @JsonClass(generateAdapter = true)
    data class IncomingWebSocketConfigMessage(
        @Json(name = "message_id") val messageId: String,
        @Json(name = "channel_id") override val channelId: String,
        @Json(name = "timestamp") val timestamp: Long,
        @Json(name = "configs") val configs: Map<String, String>
    ) : IncomingWebSocketMessage()
}

/**
 * A message event, told apart by its "message_type" (see Provider).
 */
sealed class IncomingWebSocketSubMessage : IncomingWebSocketMessage() {
    abstract val messageId: String
    abstract val senderId: String
    abstract val senderNickname: String
    abstract val timestamp: Long
}
