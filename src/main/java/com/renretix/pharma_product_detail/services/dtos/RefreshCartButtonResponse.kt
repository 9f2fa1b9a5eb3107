package com.renretix.pharma_product_detail.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * A refresh reply holding a QuantityChangeResult and a QuantityChangeMessage, both null by
 * default.
 */
data class RefreshCartButtonResponse(
    @SerializedName("result")
    val result: QuantityChangeResult? = null,
    @SerializedName("message")
    val message: QuantityChangeMessage? = null
)
