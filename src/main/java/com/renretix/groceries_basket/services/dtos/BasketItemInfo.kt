package com.renretix.groceries_basket.services.dtos

import kl.b_2

/**
 * Every field but actions defaults to null; actions has no default, so any caller constructing
 * this must supply a list, possibly empty.
 */
data class BasketItemInfo(
    @b_2("id") val id: String? = null,
    @b_2("title") val title: String? = null,
    @b_2("description") val description: String? = null,
    @b_2("tag") val tag: ItemTag? = null,
    @b_2("image") val image: String? = null,
    @b_2("enabled") val enabled: Boolean? = null,
    @b_2("pricing") val pricing: PricingItemInfo? = null,
    @b_2("notice") val notice: BasketItemNotice? = null,
    @b_2("needAgeValidation") val needAgeValidation: Boolean? = null,
    @b_2("actions") val actions: List<ActionItemInfo>,
    @b_2("quantity") val quantity: QuantityItemInfo? = null,
    @b_2("tracking") val tracking: Map<String, List<Tracking>>? = null
)
