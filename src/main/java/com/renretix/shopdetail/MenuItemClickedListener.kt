/*
 * Reports a tapped menu product to a listener, either as a full product with its list position or
 * as an id.
 */
package com.renretix.shopdetail

import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.tracking.ShopDetailSwimlaneTypes

interface MenuItemClickedListener {

	fun onMenuItemClicked(menuProduct: MenuProduct, clickedPosition: Int, type: ProductClickedSection)

	/**
	 * The swimlane type defaults to null, so callers may leave it out.
	 */
	fun onMenuItemClicked(productId: Long?, section: ProductClickedSection, shopDetailSwimlaneTypes: ShopDetailSwimlaneTypes? = null)
}
