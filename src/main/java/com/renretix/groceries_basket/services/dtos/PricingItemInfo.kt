package com.renretix.groceries_basket.services.dtos

import kl.b_2

/**
 * strike has no default, so it must be supplied on construction; prices are strings.
 */
data class PricingItemInfo(
    @b_2("price") val price: String? = null,
    @b_2("oldPrice") val oldPrice: String? = null,
    @b_2("strike") val strike: Boolean,
)
