package com.renretix.pharma_product_detail.services.dtos

import com.renretix.groceries_cart_client.services.dtos.BasketResult
import com.google.gson.annotations.SerializedName

/**
 * The reply to an upsert in the cart. It holds a required OperationResult, a cart that may be
 * null, and a list of Tracking entries.
 */
data class UpsertInCartResponse(
    @SerializedName("operationResult")
    val operationResult: OperationResult,
    @SerializedName("cart")
    val cart: BasketResult?,
    @SerializedName("tracking")
    val tracking: List<Tracking>
)
