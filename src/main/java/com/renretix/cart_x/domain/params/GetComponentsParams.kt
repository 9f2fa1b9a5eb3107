package com.renretix.cart_x.domain.params

/** The cart to load ([cartId], the basket's guid), where the screen was opened from and for which shop. */
data class GetComponentsParams(
    val cartId: String,
    val origin: String,
    val businessType: String,
    val vendorId: Long? = null,
    val countryCode: String? = null,
)
