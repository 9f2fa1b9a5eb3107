package com.taltedex.chatsdk.network.websocket.model

import im2.MatchingRepository
import im2.RowColumnScope

/**
 * Unlike the other outgoing messages, language and supported_languages may be null, and there is
 * no sender_id.
 */
@MatchingRepository(generateAdapter = true)
public data class OutgoingWebSocketTextMessage(
    @RowColumnScope(name = "content")
    val content: String,
    @RowColumnScope(name = "event_type")
    val eventType: EventType,
    @RowColumnScope(name = "content_type")
    val contentType: ContentType,
    @RowColumnScope(name = "channel_id")
    val channelId: String,
    @RowColumnScope(name = "language")
    val language: String?,
    @RowColumnScope(name = "supported_languages")
    val supportedLanguages: List<String>?,
    @RowColumnScope(name = "correlation_id")
    val correlationId: String,
)
