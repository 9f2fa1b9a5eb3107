/*
 * Body sent when placing an order: device fingerprint plus optional repeat-order confirmation,
 * donation and tip.
 */
package com.renretix.fintech_checkout.summary.data.model.send_order

import com.google.gson.annotations.SerializedName

/**
 * Null defaults let callers pass just the fingerprint.
 */
data class OrderRequestCta(
    @SerializedName("device_fingerprint") private val deviceFingerprint: String?,
    @SerializedName("confirm_repeat_order") private val confirmRepeatOrder: Boolean? = null,
    @SerializedName("donation") private val donationOrder: DonationOrder? = null,
    @SerializedName("tip") private val tip: TipOrder? = null
)
