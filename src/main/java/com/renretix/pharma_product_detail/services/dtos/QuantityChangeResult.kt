package com.renretix.pharma_product_detail.services.dtos

import kl.b_2
import models.TopInfo

/**
 * Text is required, while topInfo defaults to null when absent.
 */
data class QuantityChangeResult(
    @b_2("text")
    val text: String,
    @b_2("topInfo")
    val topInfo: TopInfo? = null
)
