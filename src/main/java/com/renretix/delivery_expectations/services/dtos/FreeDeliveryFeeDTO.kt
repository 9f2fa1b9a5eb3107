package com.renretix.delivery_expectations.services.dtos

import json.JsonName
import tracking.TrackingData

/**
 * Only data may be missing in the response; trackings falls back to an empty list when absent.
 */
data class FreeDeliveryFeeDTO(
    @JsonName("type") val type: String,
    @JsonName("data") val data: FreeDeliveryFeeDataDTO?,
    @JsonName("trackings") val tracking: List<TrackingData> = listOf()
)
