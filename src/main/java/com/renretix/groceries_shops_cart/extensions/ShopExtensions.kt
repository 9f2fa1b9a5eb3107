/*
 * Free delivery is enabled when the shop is open, or will open later and accepts pre-orders, and
 * its free-shipping amount is above zero.
 */
package com.renretix.groceries_shops_cart.extensions

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.models.shopping.Shop

internal fun Shop.enableFreeDelivery() =
    (this.isOpen || (this.willOpenLater() && this.isAcceptsPreOrder)) &&
            getAmountForFreeShipping() > 0

internal fun Shop.getAmountForFreeShipping() = this.maxShippingAmount.toNotNullable()
