package com.renretix.fintech_checkout.summary.data.model.send_order

import kl.b_2

/**
 * All fields are private and nullable, and none has a default value.
 */
data class DonationOrder(
    @b_2("provider") private val provider: String?,
    @b_2("campaign_id") private val campaignId: String?,
    @b_2("amount") private val amount: Double?
)
