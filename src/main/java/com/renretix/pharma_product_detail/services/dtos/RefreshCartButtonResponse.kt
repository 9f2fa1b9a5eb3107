package com.renretix.pharma_product_detail.services.dtos

import kl.b_2

/**
 * Result and message both default to null, so either may be missing.
 */
data class RefreshCartButtonResponse(
    @b_2("result")
    val result: QuantityChangeResult? = null,
    @b_2("message")
    val message: QuantityChangeMessage? = null
)
