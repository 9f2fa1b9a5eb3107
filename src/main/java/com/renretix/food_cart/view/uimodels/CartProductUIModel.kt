/*
 * Holds display-ready data for one cart line, with prices already formatted as strings, next to
 * the source cart item and an optional menu product.
 */
package com.renretix.food_cart.view.uimodels

import com.renretix.food_commons.businesslogic.entities.FoodCartItemData
import com.renretix.models.models.shopping.product.MenuProduct

data class CartProductUIModel(
    var name: String,
    val finalPrice: String,
    val originalPrice: String?,
    val quantity: Int,
    val id: String,
    val maxQuantity: Int,
    val image: String?,
    val options: String,
    val notes: String?,
    val menuProduct: MenuProduct?,
    val cartItemData: FoodCartItemData,
    var isExpanded: Boolean = false,
    val productId: Long
) {
    /**
     * Only a non-null, non-empty originalPrice counts as a discount.
     */
    fun hasDiscount() = !originalPrice.isNullOrEmpty()
}
