/*
 * Holds an outgoing text message whose content is a plain string. Language and supported_languages
 * are nullable, so Moshi accepts them when absent or null, while the other five keys are required.
 */
package com.taltedex.chatsdk.network.websocket.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class OutgoingWebSocketTextMessage(
    @Json(name = "content")
    val content: String,
    @Json(name = "event_type")
    val eventType: EventType,
    @Json(name = "content_type")
    val contentType: ContentType,
    @Json(name = "channel_id")
    val channelId: String,
    @Json(name = "language")
    val language: String?,
    @Json(name = "supported_languages")
    val supportedLanguages: List<String>?,
    @Json(name = "correlation_id")
    val correlationId: String,
)
