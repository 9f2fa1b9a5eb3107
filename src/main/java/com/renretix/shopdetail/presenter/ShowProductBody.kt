/*
 * Opens a product chosen from the menu or from vertical search. When no GUID exists for the
 * product in this shop, it shows the regular product screen; otherwise it shows the groceries
 * edition screen with the product-configuration flag. It suspends on the GUID lookup.
 */
package com.renretix.shopdetail.presenter

import com.renretix.groceries_and_shops_commons.businesslogic.flags.GroceriesCommonFlags
import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.product.MenuProduct

suspend fun MenuPresenter.showProductBody(menuProduct: MenuProduct,
                                          shop: Shop,
                                          isVerticalSearchProduct: Boolean,
                                          clickedPosition: Int,
                                          optionalClickedSection: ProductClickedSection?) {
    val guid = obtainProductGuid(menuProduct.id, shop.id)
    if (guid.isBlank()) {
        // Vertical search products are never marked featured. Otherwise the flag is true only for
        // a non-null featuredProductId other than 0. Count is set to 1 before adapting.
        view?.navigateToProduct(menuProduct.apply { count = 1 }, cartManager.adapter.adaptMenuProduct(menuProduct), if (!isVerticalSearchProduct) featuredProductId?.let { it != 0L }
                ?: false else false, clickedPosition, optionalClickedSection, reorder, filterWord)
    } else {
        val groceriesProductConfiguration = shopDetailFwfManager.isEnabled(GroceriesCommonFlags.AND_GROCERIES_PX_PRODUCT_CONFIGURATION.flagName)
        // A null clicked section defaults to MENU here, while the regular screen receives it as
        // null.
        view?.groceriesEditionProdNavigate(guid, String.empty(), false, optionalClickedSection ?: ProductClickedSection.MENU, groceriesProductConfiguration, shop.id, menuProduct.id)
    }
}
