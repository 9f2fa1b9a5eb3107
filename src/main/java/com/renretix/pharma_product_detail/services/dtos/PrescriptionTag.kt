package com.renretix.pharma_product_detail.services.dtos

import json.JsonKey

/**
 * Text and category both default to null when absent from JSON.
 */
data class PrescriptionTag(
    @JsonKey("text") val text: String? = null,
    @JsonKey("category") val category: String? = null,
)
