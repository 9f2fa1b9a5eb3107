/*
 * Gson model of a prescription upload reply, made of tracking events, a result and an optional
 * message.
 */
package com.renretix.pharma_product_detail.services.dtos

import com.google.gson.annotations.SerializedName

data class PrescriptionUploadResponse(
    @SerializedName("tracking") val tracking: List<Tracking>?,
    @SerializedName("result") val result: PrescriptionResult,
    @SerializedName("message") val message: Message? = null,
)
