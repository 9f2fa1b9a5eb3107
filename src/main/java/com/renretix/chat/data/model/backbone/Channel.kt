package com.renretix.chat.data.model.backbone

import com.google.gson.annotations.SerializedName

/**
 * Gson binds the JSON keys "channel_url" and "name".
 */
data class Channel(
    @SerializedName("channel_url") val channelUrl: String,
    @SerializedName("name") val name: String
)
