/*
 * Picks which product list an upselling model exposes, preferring V2 products converted to
 * MenuProduct.
 */
package com.renretix.food_cart.extensions

import com.renretix.commons.util.extensions.toNOtNullable
import com.renretix.food_cart.view.uimodels.UpsellingUiModel
import com.renretix.models.extensions.toOldMenuProduct
import com.renretix.models.models.shopping.product.MenuProduct

/**
 * A non-null productsV2 wins even when empty; only a null productsV2 falls back to products.
 */
fun UpsellingUiModel.getUpsellingItems(): List<MenuProduct> {
    return productsV2?.toOldMenuProduct() ?: products.toNOtNullable()
}

/**
 * True when the list that getUpsellingItems returns has an entry.
 */
fun UpsellingUiModel.hasProducts(): Boolean {
    return getUpsellingItems().isNotEmpty()
}
