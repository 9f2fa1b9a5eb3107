package com.renretix.cart_x.domain.params

/**
 * The vendor and business type sent with the cart's own tracking.
 */
data class TrackingEventLocal(
    val vendorId: String,
    val businessType: String,
)
