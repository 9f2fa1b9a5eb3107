package com.taltedex.chatsdk.network.websocket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IncomingWebSocketLocationMessage(
    @Json(name = "message_id") override val messageId: String,
    @Json(name = "channel_id") override val channelId: String,
    @Json(name = "content") val content: LocationContent,
    @Json(name = "sender_id") override val senderId: String,
    @Json(name = "sender_nickname") override val senderNickname: String,
    @Json(name = "timestamp") override val timestamp: Long
) : IncomingWebSocketSubMessage()
