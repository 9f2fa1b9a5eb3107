/*
 * Holds shop id, product SKU and business type for a swiped product.
 */
package com.renretix.food_cart.businesslogic.tracking

data class FoodCartSwipedTrackingModel(val shopId: Long, val productSku: Long, val businessType: String)
