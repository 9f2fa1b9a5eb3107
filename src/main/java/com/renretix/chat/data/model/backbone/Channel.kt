package com.renretix.chat.data.model.backbone

import com.sendbird.android.shadow.com.google.gson.annotations.SerializedName

/**
 * Gson binds JSON keys "channel_url" and "name" through the SDK's shadowed annotations.
 */
data class Channel(
    @SerializedName("channel_url") val channelUrl: String,
    @SerializedName("name") val name: String
)
