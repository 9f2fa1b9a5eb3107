package com.renretix.tips.services.dtos

import mm.b_2

/**
 * Unlike the other DTOs, every field is non-null, and the amount is a Double although the
 * configuration values are Ints.
 */
internal data class SendTipRequest(

    @b_2("configurationId")
    val configurationId: String,

    @b_2("amount")
    val amount: Double,

    @b_2("orderId")
    val orderId: String,

    @b_2("userId")
    val userId: Long
)
