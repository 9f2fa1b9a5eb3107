/*
 * Screen names for toast tracking, where each value is the tracked string.
 */
package com.renretix.detail.businesslogic.tracking.data

enum class ToastScreenName(val value: String) {
    SHOP_MENU("shop_menu"),
    PRODUCT_CONFIGURATION("product_configuration")
}
