/*
 * Moshi model for an unread-count reply: a message count plus whether any message is still
 * unreplied.
 */
package com.taltedex.chatsdk.network.http.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ChannelUnreadCountResponse(
    @Json(name = "count") val count: Int,
    @Json(name = "has_unreplied_message") val hasUnRepliedMessage: Boolean
)
