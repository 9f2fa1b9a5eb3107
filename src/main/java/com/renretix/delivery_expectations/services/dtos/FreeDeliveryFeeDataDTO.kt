package com.renretix.delivery_expectations.services.dtos

import json.JsonName

/**
 * The property name reminingAmount differs from the JSON key; serialization follows the JsonName
 * value, not the property name.
 */
data class FreeDeliveryFeeDataDTO(
    @JsonName("text") val text: String,
    @JsonName("remaining_amount") val reminingAmount: Double,
    @JsonName("progress") val progress: Int
)
