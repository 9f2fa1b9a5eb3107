/*
 * Holds the values of one cart update. trackCartUpdate copies them into a cart-updated event and
 * compares cartValue with shopMinDeliveryAmount to set the cart status.
 */
package com.renretix.groceries_shops_cart.businesslogic.tracking

data class CartListUpdateTrackingModel(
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
