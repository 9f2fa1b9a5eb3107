package com.renretix.fenix_bdui.v2.components.pricebox.model

import json.SerializedKey

/**
 * One price line; oldPrice defaults to null when absent, while price is required.
 */
data class PriceBoxRowDTO(
    @SerializedKey("label") val label: String,
    @SerializedKey("isPlus") val isPlus: Boolean,
    @SerializedKey("oldPrice") val oldPrice: String? = null,
    @SerializedKey("price") val price: String
)
