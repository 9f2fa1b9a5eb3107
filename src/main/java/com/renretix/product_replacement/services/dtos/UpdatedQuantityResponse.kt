/*
 * Gson model of the quantity-update response: a status, an optional message and optional tracking,
 * plus content that carries a header with a title, subtitle, tag and image URL.
 */
package com.renretix.product_replacement.services.dtos

import com.google.gson.annotations.SerializedName

data class UpdatedQuantityResponse(
    @SerializedName("status")
    val status: ReplacementResponseStatus,
    @SerializedName("message")
    val message: String?,
    @SerializedName("content")
    val content: UpdatedQuantityResponseContent,
    @SerializedName("tracking")
    val tracking: List<Tracking>?,
)
