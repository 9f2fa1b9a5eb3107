/*
 * Chat settings for an order that Gson reads from JSON. Omitted keys leave rider and provider
 * null, chat disabled and quick messages empty.
 */
package com.renretix.chat.services.dtos

import com.google.gson.annotations.SerializedName

internal data class ChatInfoResponse(
    @SerializedName("rider")
    val rider: Rider? = null,
    @SerializedName("provider")
    val provider: Provider? = null,
    @SerializedName("enabled")
    val enabled: Boolean = false,
    @SerializedName("quick_messages")
    val quickMessages: ArrayList<QuickMessage> = arrayListOf()
)
