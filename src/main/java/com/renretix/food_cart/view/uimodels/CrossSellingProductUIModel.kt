/*
 * Describes a product offered next to the cart for one shop, with formatted prices and optional
 * menu product data in either model.
 */
package com.renretix.food_cart.view.uimodels

import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.food.MenuProductV2
import com.renretix.models.models.shopping.product.MenuProduct

data class CrossSellingProductUIModel(
    val shopId: Long,
    val name: String,
    val image: String,
    val finalPrice: String,
    val originalPrice: String?,
    val menuProduct: MenuProduct?,
    val menuProductV2: MenuProductV2?,
    val hasOptions: Boolean?
) {

    /**
     * Fills defaults: shop id 0, String.empty() for each text, a default MenuProduct, and null for
     * the V2 product and hasOptions.
     */
    constructor(): this(
        0L,
        String.empty(),
        String.empty(),
        String.empty(),
        String.empty(),
        MenuProduct(),
        null,
        null
    )
    fun hasDiscount() = !originalPrice.isNullOrEmpty()
}
