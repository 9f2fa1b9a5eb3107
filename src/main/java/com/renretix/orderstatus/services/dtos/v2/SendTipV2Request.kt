package com.renretix.orderstatus.services.dtos.v2

import qm.JsonName

/**
 * Keys are camelCase here, unlike the snake_case keys of the other DTOs in this package.
 */
internal data class SendTipV2Request(
    @JsonName("configurationId") val configurationId: String,
    @JsonName("amount") val amount: Double,
    @JsonName("orderId") val orderId: String,
)
