package com.renretix.detail.entities.ui.shelve

import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.shop.MenuSection

/**
 * The product a one-click-to-add counter works on: where it was clicked ([fromSection], the menu
 * section it came from, its list position and the search query) and its menu product ([data]).
 */
data class GroceriesOneClickProductUiModel(
    val productId: Long,
    val shopId: Long,
    val originalData: MenuProduct?,
    val fromSection: ProductClickedSection,
    val originMenuSection: MenuSection,
    val position: Int,
    val query: String = "",
) {
    val data: MenuProduct? get() = originalData
}
