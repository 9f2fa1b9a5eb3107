package com.renretix.fintech_checkout.summary.data.model.send_order

import kl.b_2

/**
 * Both fields are private and nullable. Equality compares id and amount together.
 */
data class TipOrder(
    @b_2("id") private val id: String?,
    @b_2("amount") private val amount: Double?
)
