/*
 * Carries the same three nullable fields as Message, under the same serialized names, as its own
 * type.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

data class MessageResult(
    @SerializedName("messageType") val messageType: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("message") val message: String? = null
)
