package com.renretix.delivery_expectations.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * The property name reminingAmount differs from the JSON key; serialization follows the SerializedName
 * value, not the property name.
 */
data class FreeDeliveryFeeDataDTO(
    @SerializedName("text") val text: String,
    @SerializedName("remaining_amount") val reminingAmount: Double,
    @SerializedName("progress") val progress: Int
)
