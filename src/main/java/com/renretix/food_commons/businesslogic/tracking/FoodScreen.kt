/*
 * Screen name strings for product configuration and cart tracking.
 */
package com.renretix.food_commons.businesslogic.tracking

enum class FoodScreen(val value: String) {
    PC_SCREEN_NAME("product_configuration"),
    CART_SCREEN_NAME("cart")
}
