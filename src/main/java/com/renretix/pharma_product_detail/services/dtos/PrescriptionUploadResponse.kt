package com.renretix.pharma_product_detail.services.dtos

import json.JsonKey
import messages.ResponseMessage

/**
 * Only result has no default, so a response lacking "result" cannot be built.
 */
data class PrescriptionUploadResponse(
    @JsonKey("tracking") val tracking: List<Tracking>?,
    @JsonKey("result") val result: PrescriptionResult,
    @JsonKey("message") val message: ResponseMessage? = null,
)
