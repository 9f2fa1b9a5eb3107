/*
 * Holds what is gathered when a cart loads, for tracking: the shop, upselling and branded items,
 * order flags and the loyalty discount text. shop and isRepeatOrder are var, so they can be
 * reassigned after construction.
 */
package com.renretix.handlers.gtmtracking

import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.product.MenuProduct

data class CartLoadedTrackingModel(
    var shop: Shop?,
    val upsellingItems: List<MenuProduct>?,
    val brandedItems: List<Long>?,
    val upsellingTitle: String?,
    val upsellingLogo: String?,
    val isNcr: Boolean,
    val schedule: String?,
    var isRepeatOrder: Boolean?,
    val hasFeaturedProducts: Boolean,
    val repeatOrderFromReminder: Boolean,
    val isOrderPickup: Boolean,
    val loyaltyDiscount: String?,
    val showGreenComponent: Boolean,
)
