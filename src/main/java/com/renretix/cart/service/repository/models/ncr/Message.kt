/*
 * Gson model of a response message, with code, message text and type, each defaulting to an empty
 * string.
 */
package com.renretix.cart.service.repository.models.ncr

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("code")
    val code: String? = "",
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("type")
    val type: String? = ""
)
