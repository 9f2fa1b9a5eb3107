package com.renretix.food_cart.businesslogic.tracking

/** The delivery/pick-up selector shown in the cart, with both options' times. */
data class PickUpSelectorLoadedEvent(
    val businessType: String,
    val expeditionType: String,
    val shopDeliveryTime: String?,
    val shopPickUpTime: String?,
    val shopDistance: Double?,
    val shopId: Long
)
