/*
 * Wraps cross-selling products for one section.
 */
package com.renretix.food_cart.view.uimodels

data class CrossSellingSectionUIModel(
    val products: List<CrossSellingProductUIModel>
) {
    /**
     * Throws on an empty list; reads only the first product's shop.
     */
    fun getShopId() = products.first().shopId
    fun existsDiscountOnList(): Boolean = products.any { it.hasDiscount() }
}
