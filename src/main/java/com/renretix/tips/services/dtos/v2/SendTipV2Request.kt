package com.renretix.tips.services.dtos.v2

import mm.b_2

/**
 * Same body as SendTipRequest but without userId.
 */
internal data class SendTipV2Request(
    @b_2("configurationId")
    val configurationId: String,

    @b_2("amount")
    val amount: Double,

    @b_2("orderId")
    val orderId: String
)
