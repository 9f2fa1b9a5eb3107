package com.renretix.fintech_checkout.summary.data.model.send_order

import kl.b_2

/**
 * Only deviceFingerprint has no default, so every caller must pass it. The other three fields
 * default to null.
 */
data class OrderRequestCta(
    @b_2("device_fingerprint") private val deviceFingerprint: String?,
    @b_2("confirm_repeat_order") private val confirmRepeatOrder: Boolean? = null,
    @b_2("donation") private val donationOrder: DonationOrder? = null,
    @b_2("tip") private val tip: TipOrder? = null
)
