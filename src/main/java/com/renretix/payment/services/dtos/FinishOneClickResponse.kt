/*
 * Gson fills oneClickData from the JSON key "data".
 */
package com.renretix.payment.services.dtos

import com.google.gson.annotations.SerializedName

data class FinishOneClickResponse(
    @SerializedName("data")
    val oneClickData: OneClickData
)
