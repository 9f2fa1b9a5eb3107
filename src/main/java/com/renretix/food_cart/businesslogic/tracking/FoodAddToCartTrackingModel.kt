/*
 * Carries the shop, cart total and added menu product for add-to-cart tracking.
 */
package com.renretix.food_cart.businesslogic.tracking

import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.product.MenuProduct

data class FoodAddToCartTrackingModel(
    val shop: Shop, val totalCart: Double, val menuProduct: MenuProduct
)
