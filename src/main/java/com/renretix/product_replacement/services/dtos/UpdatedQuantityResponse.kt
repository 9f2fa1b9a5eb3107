package com.renretix.product_replacement.services.dtos

import kl.b_2

/**
 * Content is non-null here, so ERROR replies must still carry a header.
 */
internal data class UpdatedQuantityResponse(
    @b_2("status")
    val status: ReplacementResponseStatus,
    @b_2("message")
    val message: String?,
    @b_2("content")
    val content: UpdatedQuantityResponseContent,
    @b_2("tracking")
    val tracking: List<Tracking>?,
)
