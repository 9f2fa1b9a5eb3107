package com.renretix.pharma_product_detail.services.dtos

import com.renretix.groceries_cart_client.services.dtos.BasketResult
import kl.b_2

/**
 * Cart may be null, while operationResult and tracking are non-null fields.
 */
data class UpsertInCartResponse(
    @b_2("operationResult")
    val operationResult: OperationResult,
    @b_2("cart")
    val cart: BasketResult?,
    @b_2("tracking")
    val tracking: List<Tracking>
)
