/*
 * Builds a cart item pricing entity from service pricing plus a product guid, mapping the strike
 * flag to showDiscount.
 */
package com.renretix.groceries_shops_cart.extensions

import com.renretix.groceries_and_shops_commons.businesslogic.entities.CartItemPricing
import com.renretix.groceries_and_shops_commons.services.dtos.cart.Pricing

internal fun Pricing.getTrackingsByTrigger(
    productGuid: String,
) = CartItemPricing(
    productGuid = productGuid,
    price = price,
    oldPrice = oldPrice,
    showDiscount = strike
)
