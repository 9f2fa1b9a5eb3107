/*
 * String identifiers for the four food origins, each in snake_case.
 */
package com.renretix.food_commons.commons

enum class FoodOrigins(val value: String) {

    SHOP_DETAIL("shop_detail"),
    PRODUCT_CONFIG("product_config"),
    CART("cart"),
    REPEAT_ORDER(value = "repeat_order")
}
