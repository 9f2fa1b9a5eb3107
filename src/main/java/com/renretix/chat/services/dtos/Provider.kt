/*
 * Chat provider details read by Gson, with the JSON key channel held as channelId. Any key the
 * JSON omits stays an empty string.
 */
package com.renretix.chat.services.dtos

import com.google.gson.annotations.SerializedName

internal data class Provider(
    @SerializedName("channel")
    val channelId: String = "",
    @SerializedName("token")
    val token: String = "",
    @SerializedName("customer_id")
    val customerId: String = "",
    @SerializedName("app_id")
    val appId: String = "",
    @SerializedName("name")
    val name: String = ""
)
