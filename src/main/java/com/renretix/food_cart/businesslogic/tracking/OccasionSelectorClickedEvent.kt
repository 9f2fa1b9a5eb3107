package com.renretix.food_cart.businesslogic.tracking

/** The delivery/pick-up selector of the cart clicked. */
data class OccasionSelectorClickedEvent(
    val shopDiscount: Boolean,
    val orderPickup: Boolean,
    val shopDeliveryTime: String?,
    val shopDistance: Double?,
    val businessType: String,
    val shopId: Long?
)
