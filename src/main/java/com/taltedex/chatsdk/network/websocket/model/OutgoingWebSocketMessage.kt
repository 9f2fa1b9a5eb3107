/*
 * Describes one client-to-server websocket message, serialised by a Moshi-generated adapter under
 * each @Json key.
 */
package com.taltedex.chatsdk.network.websocket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * correlationId gets a fresh random UUID on each construction unless one is passed.
 */
@JsonClass(generateAdapter = true)
data class OutgoingWebSocketMessage(
    @Json(name="content") val content: String,
    @Json(name="event_type") val eventType: EventType,
    @Json(name="content_type") val contentType: ContentType,
    @Json(name="channel_id") val channelId: String,
    @Json(name="language") val language: String?,
    @Json(name="supported_languages") val supportedLanguages: List<String>?,
    @Json(name = "correlation_id") val correlationId: String = UUID.randomUUID().toString()
)
