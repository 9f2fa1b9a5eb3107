/*
 * Wraps a menu product for the carousel and holds a flag that controls whether the bookmark shows.
 */
package com.renretix.shopdetail.cells.populardishes

import com.renretix.models.models.shopping.product.MenuProduct

class PopularDishesViewModel(
    val menuProduct: MenuProduct
) {
    private var showBookmark: Boolean = false

    fun setShowBookmark(showBookmark: Boolean) {
        this.showBookmark = showBookmark
    }

    /**
     * Returns false while favourite is null, even after setShowBookmark(true).
     */
    fun showBookmark(): Boolean = showBookmark && menuProduct.favourite != null
}
