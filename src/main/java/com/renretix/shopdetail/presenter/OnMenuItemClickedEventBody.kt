/*
 * Routes a clicked menu product to one of two screens. A product with no GUID for this shop opens
 * the regular product screen; a product with a GUID opens the groceries edition screen along with
 * the product-configuration flag. The GUID lookup suspends, so this must run in a coroutine.
 */
package com.renretix.shopdetail.presenter

import com.renretix.groceries_and_shops_commons.businesslogic.flags.GroceriesCommonFlags
import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.product.MenuProduct

suspend fun MenuPresenter.onMenuItemClickedEventBody(menuProduct: MenuProduct, shop: Shop, menuProductOriginal: MenuProduct, clickedPosition: Int, productClickedSection: ProductClickedSection) {
    val guid = obtainProductGuid(menuProduct.id, shop.id)
    if (guid.isBlank()) {
        // apply runs before adaptMenuProduct, so the adapted copy already has count 1. The
        // featured argument is true only when featuredProductId is non-null and not 0.
        view?.navigateToProduct(menuProductOriginal.apply { count = 1 }, cartManager.adapter.adaptMenuProduct(menuProductOriginal), featuredProductId?.let { it != 0L }
                ?: false, clickedPosition, productClickedSection, reorder, filterWord)
    } else {
        val groceriesProductConfiguration = shopDetailFwfManager.isEnabled(GroceriesCommonFlags.AND_GROCERIES_PX_PRODUCT_CONFIGURATION.flagName)
        // The GUID comes from menuProduct, while the other branch navigates with
        // menuProductOriginal.
        view?.groceriesEditionProdNavigate(guid, String.empty(), false, productClickedSection, groceriesProductConfiguration, shop.id, menuProduct.id)
    }
}
