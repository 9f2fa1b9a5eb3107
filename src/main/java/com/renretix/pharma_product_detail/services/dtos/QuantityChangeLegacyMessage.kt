package com.renretix.pharma_product_detail.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * Holds optional legacy message text, which defaults to null.
 */
data class QuantityChangeLegacyMessage(
    @SerializedName("text")
    val text: String? = null
)
