/*
 * Display data for one cross-selling product, with an optional quantity cap and two nullable menu
 * product references.
 */
package com.renretix.food_cross_selling.view.uimodels

import com.renretix.models.models.shopping.food.MenuProductV2
import com.renretix.models.models.shopping.product.MenuProduct

data class PCCrossSellingProductUIModel(
    val name: String,
    val image: String?,
    val finalPrice: String,
    val originalPrice: String?,
    val maxQuantity: Int?,
    val menuProduct: MenuProduct?,
    val menuProductV2: MenuProductV2?,
) {
    /**
     * A whitespace-only originalPrice still counts as a discount; only null or empty means none.
     */
    fun hasDiscount(): Boolean = originalPrice.isNullOrEmpty().not()
}
