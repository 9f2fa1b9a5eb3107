/*
 * Contract for opening a product's detail screen from an Activity.
 */
package com.renretix.groceries_and_shops_commons.commons

import android.app.Activity
import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.extensions.empty

interface ProductDetailGroceriesShopsFlow {

    /**
     * Only sourceActivity, viewAllCellTracking and menuSectionType have no default, so every
     * caller must supply them; the Boolean flags default to false and bannerId to null.
     */
    fun navigateToProductDetail(
        sourceActivity: Activity,
        productGuid: String = String.empty(),
        isFeaturedProduct: Boolean = false,
        isUpselling: Boolean = false,
        isReorder: Boolean = false,
        viewAllCellTracking: String,
        menuSectionType: ProductClickedSection,
        bannerId: String? = null,
        editionMode: Boolean = false
    )
}
