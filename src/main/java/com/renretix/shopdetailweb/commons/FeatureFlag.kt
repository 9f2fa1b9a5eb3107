/*
 * Maps each feature flag constant to the string key kept in value; constant names and keys differ
 * in form.
 */
package com.renretix.shopdetailweb.commons

enum class FeatureFlag(val value: String) {
    AND_FOOD_BX_SHOPCART_SAVED_CART("and-food-bx-shopcart-saved_cart"),
    AND_FOOD_BX_SHOPCART_PROGRAMME_ORDER("and-food-bx-shopcart-programme_order"),
    AND_FOOD_OX_PRE_ORDER("and-food-ox-shopdetail-preorder"),
    AND_FOOD_BX_SHOPCART_SWITCH_REDESIGN("and-food-bx-shopcart-switch_redesign")
}
