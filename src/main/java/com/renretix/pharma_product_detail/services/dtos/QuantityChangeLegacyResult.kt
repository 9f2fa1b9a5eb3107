package com.renretix.pharma_product_detail.services.dtos

import kl.b_2

/**
 * Only buttonText is required; priceText defaults to null when absent.
 */
data class QuantityChangeLegacyResult(
    @b_2("buttonText")
    val buttonText: String,
    @b_2("priceText")
    val priceText: String? = null
)
