/*
 * Carries the shop details, cart totals, update type and changed product id for one cart-update
 * tracking event.
 */
package com.renretix.food_cart.businesslogic.tracking

data class FoodCartUpdateTrackingModel(
    val shopId: Long,
    val shopName: String,
    val shopStatus: String,
    val cartQuantity: Int,
    val shopMinDeliveryAmount: Double,
    val cartUpdateType: String,
    val productUpdatedId: Long,
    val cartValue: Double,
    val isRepeatOrder: Boolean
)
