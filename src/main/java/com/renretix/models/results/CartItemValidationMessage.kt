package com.renretix.models.results

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The message the cart service gives for an item that failed validation.
 */
data class CartItemValidationMessage(
    @SerializedName("title") val title: String? = null,
    @SerializedName("body") val body: String? = null
) : Serializable
