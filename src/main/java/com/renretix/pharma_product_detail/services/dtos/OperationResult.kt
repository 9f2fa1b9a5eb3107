package com.renretix.pharma_product_detail.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * Pairs an UpsertResult outcome with a Message; either may be null.
 */
data class OperationResult(
    @SerializedName("result")
    val result: UpsertResult?,
    @SerializedName("message")
    val message: Message?
)
