package com.taltedex.chatsdk.network.websocket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OutgoingWebSocketFileMessage(
    @Json(name = "content") val content: FileContent,
    @Json(name = "sender_id") val senderId: String,
    @Json(name = "content_type") val contentType: ContentType,
    @Json(name = "event_type") val eventType: EventType,
    @Json(name = "channel_id") val channelId: String,
    @Json(name = "correlation_id") val correlationId: String
)
