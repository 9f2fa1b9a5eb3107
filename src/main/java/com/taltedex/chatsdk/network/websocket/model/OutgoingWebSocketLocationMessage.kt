package com.taltedex.chatsdk.network.websocket.model

import im2.MatchingRepository
import im2.RowColumnScope

/**
 * The adapter is generated, and each field is written under the snake_case name in its annotation.
 */
@MatchingRepository(generateAdapter = true)
public data class OutgoingWebSocketLocationMessage(
    @RowColumnScope(name = "channel_id")
    val channelId: String,
    @RowColumnScope(name = "content")
    val content: LocationContent,
    @RowColumnScope(name = "content_type")
    val contentType: ContentType,
    @RowColumnScope(name = "correlation_id")
    val correlationId: String,
    @RowColumnScope(name = "event_type")
    val eventType: EventType,
    @RowColumnScope(name = "sender_id")
    val senderId: String,
)
