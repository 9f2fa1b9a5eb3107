/*
 * Mutable bag of values about a clicked product, such as the shop, search text, positions,
 * section, product and shelves. Every field starts at a default (null, empty string, zero, false
 * or empty list), so callers set only what they know.
 */
package com.renretix.shopdetail.tracking

import androidx.compose.runtime.internal.StabilityInferred
import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.shopdetail.cells.shelve.ShelveSectionViewModel

@StabilityInferred(parameters = 0)
class ProductClickedEvent {
    var shop: Shop? = null
    var textSearched = String.empty()
    var isSuggestion = false
    /**
     * Defaults to 0, so an unset position reads the same as the first one.
     */
    var clickedPosition = 0
    var categoryIndex = 0
    var productClickedSection: ProductClickedSection? = null
    var menuProduct: MenuProduct? = null
    var sectionHasPhoto = false
    var shelves: List<ShelveSectionViewModel> = emptyList()
    var clickedLocation = String.empty()
    var isOrganic = false
    var upsellingItem = false
}
