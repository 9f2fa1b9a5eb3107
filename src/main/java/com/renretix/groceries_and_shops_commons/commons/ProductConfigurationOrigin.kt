/*
 * Lists the places a product configuration can be opened from, each with its lowercase string
 * value.
 */
package com.renretix.groceries_and_shops_commons.commons

enum class ProductConfigurationOrigin(val value: String) {
    SHOP_DETAIL("shop_detail"),
    SECTION_DETAIL("section_detail"),
    CART("cart"),
    BRANDED_SECTION("branded_section"),
    REPEAT_ORDER("repeat_order")
}
