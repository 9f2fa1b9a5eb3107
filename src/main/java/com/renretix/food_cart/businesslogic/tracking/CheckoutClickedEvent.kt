package com.renretix.food_cart.businesslogic.tracking

/** The cart's checkout button clicked. */
data class CheckoutClickedEvent(
    val shopId: Long,
    val shopName: String,
    val cartStatus: String?,
    val cartValue: Double,
    val businessType: String
)
