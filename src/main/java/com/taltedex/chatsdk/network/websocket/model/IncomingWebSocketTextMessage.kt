package com.taltedex.chatsdk.network.websocket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IncomingWebSocketTextMessage(
    @Json(name = "message_id") override val messageId: String,
    @Json(name = "channel_id") override val channelId: String,
    @Json(name = "content") val content: String,
    @Json(name = "event_type") val eventType: EventType,
    @Json(name = "content_type") val contentType: ContentType,
    @Json(name = "sender_id") override val senderId: String,
    @Json(name = "sender_nickname") override val senderNickname: String,
    @Json(name = "timestamp") override val timestamp: Long,
    @Json(name = "translations") val translations: Map<String, String> = mapOf()
) : IncomingWebSocketSubMessage()
