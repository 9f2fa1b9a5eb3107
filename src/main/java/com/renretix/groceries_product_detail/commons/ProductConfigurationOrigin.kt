/*
 * Lists the screens a product configuration can be opened from, each paired with a lowercase
 * string value.
 */
package com.renretix.groceries_product_detail.commons

public enum class ProductConfigurationOrigin(public val value: String) {
    SHOP_DETAIL("shop_detail"),
    SECTION_DETAIL("section_detail"),
    CART("cart"),
    BRANDED_SECTION("branded_section"),
    REPEAT_ORDER("repeat_order"),
}
