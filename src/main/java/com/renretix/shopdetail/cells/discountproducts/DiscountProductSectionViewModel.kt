/*
 * Holds one section's name and discounted products, and derives two views of them: a joined id
 * string for tracking and the twenty highest discounts for display.
 */
package com.renretix.shopdetail.cells.discountproducts

class DiscountProductSectionViewModel(
        private val discountProducts: List<DiscountProductViewModel>,
        val sectionName: String) {

    fun getDiscountProductList() = discountProducts

    fun getProductsId(): String {
        val idsList = discountProducts.map { it.productId }
        // Uses the default ", " separator; for example, ids 5 and 9 give "5, 9".
        return idsList.joinToString()
    }

    fun getSortedListByDiscount(): List<DiscountProductViewModel> {
        // Sorting is stable, so equal discounts keep their input order; with fewer than twenty
        // products, all of them are returned.
        return discountProducts.sortedByDescending { it.product.discount }.take(SORTED_DISCOUNT_SIZE)
    }

    companion object {
        private const val SORTED_DISCOUNT_SIZE = 20
    }
}
