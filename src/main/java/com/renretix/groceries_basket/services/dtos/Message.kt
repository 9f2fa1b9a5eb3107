/*
 * Gson model for a message with a type, title and body text; JSON keys that are absent leave their
 * fields null.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("messageType") val messageType: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("message") val message: String? = null,
)
