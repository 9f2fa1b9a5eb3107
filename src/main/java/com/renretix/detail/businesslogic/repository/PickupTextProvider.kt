package com.renretix.detail.businesslogic.repository

/**
 * The fixed texts of the shop header's delivery row (cost and minimum order) that the pick-up
 * presenter shows instead of an amount.
 */
interface PickupTextProvider {
    /** Shown as the cost when delivery is free. */
    val deliveryFree: String

    /** Shown as the cost when the shop was opened from a deep link. */
    val profileShippingDeeplink: String

    /** Shown as the cost when the shop's delivery fee is variable. */
    val variableCost: String

    /** Shown when the shop has no minimum order. */
    val withoutMinimum: String
}
