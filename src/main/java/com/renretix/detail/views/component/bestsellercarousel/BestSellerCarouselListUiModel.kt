/*
 * Carries a best-seller carousel's products plus the shop id, currency, discount and price-hiding
 * flag they share.
 */
package com.renretix.detail.views.component.bestsellercarousel

import com.renretix.models.models.shopping.product.MenuProduct

data class BestSellerCarouselListUiModel(
    val currency: String,
    val items: List<MenuProduct>,
    val shopDiscount: Int,
    val hidePrices: Boolean,
    val shopId: Long
)
