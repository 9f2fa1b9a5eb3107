package com.renretix.pharma_product_detail.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * Holds the legacy result's button text, with price text that defaults to null.
 */
data class QuantityChangeLegacyResult(
    @SerializedName("buttonText")
    val buttonText: String,
    @SerializedName("priceText")
    val priceText: String? = null
)
