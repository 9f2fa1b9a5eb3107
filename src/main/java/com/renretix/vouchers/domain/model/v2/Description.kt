package com.renretix.vouchers.domain.model.v2

/**
 * A coupon's title and code as the gateway's coupon details give them.
 */
data class Description(
    val title: String,
    val code: String
)
