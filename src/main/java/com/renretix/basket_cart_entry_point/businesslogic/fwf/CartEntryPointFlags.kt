/*
 * Pairs the cart entry point flag constant with its string flag name.
 */
package com.renretix.basket_cart_entry_point.businesslogic.fwf

internal enum class CartEntryPointFlags(val flagName: String) {

    BASKET_ENTRYPOINT_BFF_V2("mobile-basket-cart-entrypoint-bff-v2")
}
