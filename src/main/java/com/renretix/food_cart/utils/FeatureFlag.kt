/*
 * Lists the cart's feature flags, and each enum constant holds the string key that identifies it
 * in value.
 */
package com.renretix.food_cart.utils

/**
 * The key in value is not built from the constant name and the two differ: SEARCH_MORE_PRODUCTS
 * holds more_products, and GREENCONFIG's key has no food segment. So a new entry's key must be
 * written out exactly.
 */
enum class FeatureFlag(val value: String) {
    AND_FOOD_OX_SHOPCART_PICKUP(value = "and-food-ox-shopcart-pickup"),
    AND_CART_GREENCONFIG(value = "and-cart-greenconfig"),
    AND_FOOD_BX_SHOPCART_NOTES(value = "and-food-bx-shopcart-notes"),
    AND_FOOD_BX_SHOPCART_SWITCH_DELIVERY_TYPE(value = "and-food-bx-shopcart-switch_delivery_type"),
    AND_FOOD_BX_SHOPCART_PRE_ORDER(value = "and-food-bx-shopcart-preorder"),
    AND_FOOD_BX_SHOPCART_PROGRAMME_ORDER(value = "and-food-bx-shopcart-programme_order"),
    AND_FOOD_BX_SHOPCART_AWARENESS_PICKUP(value = "and-food-bx-shopcart-awareness_pickup"),
    AND_FOOD_BX_SHOPCART_XSELLING_MOV(value = "and-food-bx-shopcart-xselling_mov"),
    AND_FOOD_BX_SHOPCART_SWITCH_REDESIGN(value = "and-food-bx-shopcart-switch_redesign"),
    AND_FOOD_BX_SHOPCART_MOV_PLUS(value = "and-food-bx-shopcart-mov_plus"),
    AND_FOOD_BX_SHOPCART_PLUS_COMPONENT(value = "and-food-bx-shopcart-plus_component"),
    AND_FOOD_BX_SHOPCART_SEARCH_MORE_PRODUCTS(value = "and-food-bx-shopcart-more_products"),
    AND_FOOD_BX_SHOPCART_PRECIO_TACHADO(value = "and-food-bx-shopcart-precio_tachado")
}
