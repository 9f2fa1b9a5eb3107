/*
 * Carries a coded cart message with its text and type, mapped to JSON by Gson.
 */
package com.renretix.groceries_and_shops_commons.services.dtos.cart

import com.google.gson.annotations.SerializedName
import com.renretix.models.extensions.empty

/**
 * Each field is nullable yet defaults to the result of String.empty(), not null.
 */
data class Message(
    @SerializedName("code") val code: String? = String.empty(),
    @SerializedName("message") val message: String? = String.empty(),
    @SerializedName("type") val type: String? = String.empty()
)
