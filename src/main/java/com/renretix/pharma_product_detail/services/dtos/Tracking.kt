package com.renretix.pharma_product_detail.services.dtos

import json.JsonKey

/**
 * Both fields lack defaults, so event and data must be present.
 */
data class Tracking(
    @JsonKey("event") val event: String,
    @JsonKey("data") val data: Map<String, Any>,
)
