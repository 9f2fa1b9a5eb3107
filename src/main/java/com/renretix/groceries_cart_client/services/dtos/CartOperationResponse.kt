/*
 * Wraps a cart operation reply: the required basket, an optional InfoMessage and optional tracking
 * lists keyed by string.
 */
package com.renretix.groceries_cart_client.services.dtos

import com.google.gson.annotations.SerializedName

data class CartOperationResponse(
    @SerializedName("basket") val basket : BasketResult,
    @SerializedName("infoMessage") val infoMessage: InfoMessage? = null,
    @SerializedName("tracking") val tracking: Map<String, List<Tracking>>? = null
)
