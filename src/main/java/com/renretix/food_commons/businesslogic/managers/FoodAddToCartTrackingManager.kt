/*
 * Declares the single hook for reporting an add-to-cart event, described by
 * FoodAddToCartTrackingModel.
 */
package com.renretix.food_commons.businesslogic.managers

interface FoodAddToCartTrackingManager {
    fun trackAddToCart(data: FoodAddToCartTrackingModel)
}
