/*
 * Pairs each web-view origin with its snake_case string value.
 */
package com.renretix.shopdetailweb.utils

internal enum class FoodWebViewOrigin(val value: String) {
    SHOP_LIST("shop_list"),
    PRODUCT_CONFIGURATION("product_configuration")
}
