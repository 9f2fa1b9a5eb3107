package com.renretix.command

import android.app.Activity
import com.renretix.groceries_and_shops_commons.commons.ProductDetailGroceriesShopsFlow
import com.renretix.models.enums.ProductClickedSection
import com.renretix.productdetail.ProductDetailActivity

/**
 * Opens product detail by product GUID rather than by a MenuProduct object.
 */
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
                // No "menu_section_type" extra is put even though menuSectionType is received, so
                // the detail screen falls back to whatever it uses when that key is absent.
                putExtra("banner_id", bannerId)
            }
        // Request code 9 matches the other product detail flows, so one result handler covers
        // every product detail entry point.
        sourceActivity.startActivityForResult(intent, 9)
    }

}
