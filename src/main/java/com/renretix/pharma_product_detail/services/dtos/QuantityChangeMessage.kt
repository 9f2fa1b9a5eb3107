package com.renretix.pharma_product_detail.services.dtos

import kl.b_2

/**
 * Text defaults to null when the payload omits it.
 */
data class QuantityChangeMessage(
    @b_2("text")
    val text: String? = null
)
