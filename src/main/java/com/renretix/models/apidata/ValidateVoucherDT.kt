/*
 * Bundles a required total with optional coupon, profile, payment, session and cart data; only
 * total has no default.
 */
package com.renretix.models.apidata

data class ValidateVoucherDT(
        var total: Double,
        var coupon: String? = null,
        var profileId: Long? = null,
        var paymentMethod: Long? = null,
        var attributes: Attribute? = null,
        var sessionId: String? = null,
        var cartItems: MutableList<CartItem>? = null,
        var filterAttributes: FilterAttributes? = null
)
