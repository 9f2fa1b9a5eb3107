/*
 * Carries what bindComponent needs for one product: its ids, an optional menu product, the clicked
 * section, the menu section and a position.
 */
package com.renretix.groceries_and_shops_commons.view.providers.oneclick

import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.shop.MenuSection

/**
 * data may be null, and position is 0 when it is not given.
 */
data class GroceriesOneClickBindData(val productId: Long,
                                     val shopId: Long,
                                     val data: MenuProduct?,
                                     val clickedSection: ProductClickedSection,
                                     val menuSection: MenuSection,
                                     val position: Int = 0)
