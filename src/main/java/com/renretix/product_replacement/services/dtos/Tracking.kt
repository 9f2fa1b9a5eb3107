package com.renretix.product_replacement.services.dtos

import kl.b_2

/**
 * Data values are untyped and nullable, so consumers must cast each entry.
 */
internal data class Tracking(
    @b_2("event")
    val event: String,
    @b_2("data")
    val data: Map<String, Any?>,
)
