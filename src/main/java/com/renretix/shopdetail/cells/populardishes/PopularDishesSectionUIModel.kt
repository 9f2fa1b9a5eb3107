/*
 * Holds one popular-dishes section: its dish models, an optional title and a flag for the
 * real-pictures tag.
 */
package com.renretix.shopdetail.cells.populardishes

data class PopularDishesSectionUIModel @JvmOverloads constructor(
    val popularDishesSection: List<PopularDishesViewModel>,
    val sectionName: String?,
    val showTagRealPics: Boolean = false
) {
    /**
     * Joins the ids with ", ", so ids 3 and 7 give "3, 7".
     */
    fun getProductsId(): String {
        return popularDishesSection.map { it.menuProduct.id }.joinToString()
    }
}
