package com.renretix.product_replacement.services.dtos

import kl.b_2

/**
 * Status is non-null, while tracking and details may be absent in the payload.
 */
internal data class ReplacementResponse(
    @b_2("tracking")
    val tracking: List<Tracking>?,
    @b_2("status")
    val status: ReplacementResponseStatus,
    @b_2("details")
    val details: ReplacementDetails?,
)
