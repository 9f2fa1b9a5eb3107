/*
 * Gson fills the optional card result from the JSON key "result", while status is required.
 */
package com.renretix.payment.services.dtos

import com.google.gson.annotations.SerializedName

data class OneClickData(
    @SerializedName("result") val oneClickCardInfo: OneClickCardInfo?,
    val rawResponse: String?,
    val status: Int,
)
