/*
 * Opens the product detail screen for groceries and shops using a product GUID instead of a
 * MenuProduct, through the GUID-taking overload of ProductDetailActivity.getIntent. It adds the
 * same flag and tracking extras as the menu flows but sets no cart item data and no shimmer flag.
 * The screen is started for a result with request code 9.
 */
package com.renretix.command

import android.app.Activity
import com.renretix.groceries_and_shops_commons.commons.ProductDetailGroceriesShopsFlow
import com.renretix.models.enums.ProductClickedSection
import com.renretix.productdetail.ProductDetailActivity

class ProductDetailGroceriesShopsFlowImpl: ProductDetailGroceriesShopsFlow {
    override fun navigateToProductDetail(
        sourceActivity: Activity,
        productGuid: String,
        isFeaturedProduct: Boolean,
        isUpselling: Boolean,
        isReorder: Boolean,
        viewAllCellTracking: String,
        menuSectionType: ProductClickedSection,
        bannerId: String?,
        editionMode: Boolean
    ) {
        val intent =
            ProductDetailActivity.getIntent(sourceActivity, productGuid, isFeaturedProduct).apply {
                putExtra("upselling_item", isUpselling)
                putExtra("modifying_product_repeat_detail", isReorder)
                putExtra("modifying_menu_product", editionMode)
                putExtra("viewAllCell", viewAllCellTracking)
                // The received menuSectionType is passed on so the detail screen tracks the right section.
                putExtra("menu_section_type", menuSectionType)
                putExtra("banner_id", bannerId)
            }
        // Request code 9 is shared with ProductDetailFlowsImpl, so one result handler can serve
        // both entry points.
        sourceActivity.startActivityForResult(intent, 9)
    }

}
