package com.renretix.orderstatus.services.dtos.v2

import qm.JsonName

/**
 * Both the ID and the status are required, with no defaults to fall back on.
 */
data class OrderInfo(
    @JsonName("order_id")
    val orderId: String,
    @JsonName("status")
    val status: String,
)
