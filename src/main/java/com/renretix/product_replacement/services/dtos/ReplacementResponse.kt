/*
 * Gson model of the replacement POST response, carrying the outcome status plus optional tracking
 * events and details.
 */
package com.renretix.product_replacement.services.dtos

import com.google.gson.annotations.SerializedName

data class ReplacementResponse(
    @SerializedName("tracking")
    val tracking: List<Tracking>?,
    @SerializedName("status")
    val status: ReplacementResponseStatus,
    @SerializedName("details")
    val details: ReplacementDetails?,
)
