package com.renretix.pharma_product_detail.services.dtos

import com.google.gson.annotations.SerializedName
import models.TopInfo

/**
 * Holds the quantity-change text, with a TopInfo block that defaults to null.
 */
data class QuantityChangeResult(
    @SerializedName("text")
    val text: String,
    @SerializedName("topInfo")
    val topInfo: TopInfo? = null
)
