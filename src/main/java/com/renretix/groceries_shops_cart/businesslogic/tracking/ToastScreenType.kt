/*
 * Screen type reported with toast events as its string value.
 */
package com.renretix.groceries_shops_cart.businesslogic.tracking

enum class ToastScreenType(
    val value: String
) {
    SHOP_DETAILS(
        value = "shop_details"
    )
}
