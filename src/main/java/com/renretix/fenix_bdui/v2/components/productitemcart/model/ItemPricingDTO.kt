package com.renretix.fenix_bdui.v2.components.productitemcart.model

import json.SerializedKey

/**
 * Prices stay as strings; oldPrice may be null, and isStrike is a separate flag.
 */
data class ItemPricingDTO(
    @SerializedKey("currentPrice") val currentPrice: String,
    @SerializedKey("oldPrice") val oldPrice: String?,
    @SerializedKey("isStrike") val isStrike: Boolean,
)
