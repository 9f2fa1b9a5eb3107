/*
 * Decides whether a discount applies: NMR discounts always, regular ones only when the shop
 * enables discounts, and no-discount never.
 */
package com.renretix.groceries_shops_cart.extensions

import com.renretix.groceries_and_shops_commons.extensions.Discount

internal fun Discount.appliesDiscount(shopDiscountsEnable: Boolean): Boolean = when (this) {
    is Discount.NmrDiscount -> true
    is Discount.RegularDiscount -> shopDiscountsEnable
    is Discount.NoDiscount -> false
}
