/*
 * Carries one add-to-cart event for the tracker: the product, where it was clicked, the upselling
 * flag and the shop id.
 */
package com.renretix.food_commons.businesslogic.managers

import com.renretix.models.models.shopping.product.MenuProduct

data class FoodAddToCartTrackingModel(
    val menuProduct: MenuProduct,
    val eventOrigin: String,
    val productClickedSection: String,
    val isUpselling: Boolean,
    val shopId: Long,
)
