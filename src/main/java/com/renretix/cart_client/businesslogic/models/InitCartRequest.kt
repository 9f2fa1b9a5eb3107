package com.renretix.cart_client.businesslogic.models

/** What a new cart is started with: the delivery address (or pick-up), the business type and a joker token. */
public data class InitCartRequest(
    val addressId: Long? = null,
    val pickUp: Boolean = false,
    val businessType: String,
    val jokerToken: String? = null,
    val restoreSavedCart: Boolean = false,
)
