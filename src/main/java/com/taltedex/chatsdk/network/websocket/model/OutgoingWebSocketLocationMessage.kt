/*
 * Holds an outgoing location message, with @Json mapping each property to its snake_case key.
 * Because no property is nullable, Moshi rejects JSON that is missing any of the six keys.
 */
package com.taltedex.chatsdk.network.websocket.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class OutgoingWebSocketLocationMessage(
    @Json(name = "channel_id")
    val channelId: String,
    @Json(name = "content")
    val content: LocationContent,
    @Json(name = "content_type")
    val contentType: ContentType,
    @Json(name = "correlation_id")
    val correlationId: String,
    @Json(name = "event_type")
    val eventType: EventType,
    @Json(name = "sender_id")
    val senderId: String,
)
