/*
 * Screen type strings, identical in value to the matching FoodScreen entries.
 */
package com.renretix.food_commons.businesslogic.tracking

enum class FoodScreenType(val value: String) {
    PC_SCREEN_TYPE("product_configuration"),
    CART_SCREEN_TYPE("cart")
}
