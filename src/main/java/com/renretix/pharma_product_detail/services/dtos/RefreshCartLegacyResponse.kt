package com.renretix.pharma_product_detail.services.dtos

import kl.b_2

/**
 * Legacy counterpart; result and message both default to null when absent.
 */
data class RefreshCartLegacyResponse(
    @b_2("result")
    val result: QuantityChangeLegacyResult? = null,
    @b_2("message")
    val message: QuantityChangeLegacyMessage? = null
)
