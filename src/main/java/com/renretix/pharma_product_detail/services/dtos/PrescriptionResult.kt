package com.renretix.pharma_product_detail.services.dtos

import json.JsonKey

/**
 * All three fields default to null when their keys are missing.
 */
data class PrescriptionResult(
    @JsonKey("secondaryText") val secondaryText: String? = null,
    @JsonKey("tertiaryText") val tertiaryText: String? = null,
    @JsonKey("tag") val tag: PrescriptionTag? = null,
)
