/*
 * Gson model pairing a cart guid with its total items price.
 */
package com.renretix.cart_client.services.dtos

import com.google.gson.annotations.SerializedName

internal data class CartDTO(
    @SerializedName("guid") val guid: String,
    @SerializedName("totalItemsPrice") val totalItemsPrice: Double
)
