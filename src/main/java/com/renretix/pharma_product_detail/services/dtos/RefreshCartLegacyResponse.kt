package com.renretix.pharma_product_detail.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * The legacy refresh reply, holding QuantityChangeLegacyResult and QuantityChangeLegacyMessage,
 * both null by default.
 */
data class RefreshCartLegacyResponse(
    @SerializedName("result")
    val result: QuantityChangeLegacyResult? = null,
    @SerializedName("message")
    val message: QuantityChangeLegacyMessage? = null
)
