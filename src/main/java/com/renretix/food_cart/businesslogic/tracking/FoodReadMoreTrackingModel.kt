/*
 * Holds the shop, product and list position values for a read-more tracking event.
 */
package com.renretix.food_cart.businesslogic.tracking

data class FoodReadMoreTrackingModel(
    val shopId: Long,
    val businessType: String,
    val productId: Long,
    val position: Int,
    val isReadMore: Boolean
)
