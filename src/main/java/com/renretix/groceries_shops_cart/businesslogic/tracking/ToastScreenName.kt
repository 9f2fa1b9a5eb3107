/*
 * Screen names reported with toast events, each carrying its tracked string value.
 */
package com.renretix.groceries_shops_cart.businesslogic.tracking

enum class ToastScreenName(
    val value: String
) {
    SHOP_MENU(
        value = "shop_menu"
    ),
    PRODUCT_CONFIGURATION(
        value = "product_configuration"
    )
}
