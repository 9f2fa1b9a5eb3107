/*
 * One preset chat message, read from the JSON key text.
 */
package com.renretix.chat.services.dtos

import com.google.gson.annotations.SerializedName

internal data class QuickMessage(
    @SerializedName("text")
    val messageText: String
)
