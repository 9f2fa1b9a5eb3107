package com.renretix.commons.flows

import android.app.Activity
import com.renretix.models.cart.data.CommonCartItemData
import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.models.shopping.product.MenuProduct

/**
 * Four overloads accumulate parameters; only the last is not deprecated and is a superset of the
 * others. Default arguments on the later overloads make calls ambiguous if only the shared
 * parameters are passed, so name editionMode, cartItemData or showShimmer explicitly to pick the
 * current one. Keep viewAllCellTracking and menuSectionType without defaults, since every overload
 * requires them. Deprecated overloads are kept for existing callers; new code should target the
 * showShimmer version.
 */
interface ProductDetailFlows {
    /**
     * Navigates to ProductDetailFlow
     *
     * @param menuProduct MenuProduct model.
     * @param isFeaturedProduct true if it comes from featured products section
     *                          in shop detail, false otherwise.
     * @param isUpselling true if it comes from upselling section (from cart),
     * false otherwise.
     * @param bannerId id of selected banner. Null if no banner was selected
     */

    @Deprecated(message = "Use with editionMode")
    fun navigateToProductDetail(
        sourceActivity: Activity,
        menuProduct: MenuProduct?,
        isFeaturedProduct: Boolean,
        isUpselling: Boolean,
        isReorder: Boolean,
        viewAllCellTracking: String,
        menuSectionType: ProductClickedSection,
        bannerId: String? = null
    )


    /**
     * Navigates to ProductDetailFlow
     *
     * @param menuProduct MenuProduct model.
     * @param isFeaturedProduct true if it comes from featured products section
     *                          in shop detail, false otherwise.
     * @param isUpselling true if it comes from upselling section (from cart),
     * false otherwise.
     * @param bannerId id of selected banner. Null if no banner was selected
     */
    @Deprecated(message = "Can use with cartIdemData")
    fun navigateToProductDetailFlow(
        sourceActivity: Activity,
        menuProduct: MenuProduct?,
        isFeaturedProduct: Boolean = false,
        isUpselling: Boolean = false,
        isReorder: Boolean = false,
        viewAllCellTracking: String,
        menuSectionType: ProductClickedSection,
        bannerId: String? = null,
        editionMode: Boolean = false
    )

    /**
     * Navigates to ProductDetailFlow
     *
     * @param menuProduct MenuProduct model.
     * @param isFeaturedProduct true if it comes from featured products section
     *                          in shop detail, false otherwise.
     * @param isUpselling true if it comes from upselling section (from cart),
     * false otherwise.
     * @param bannerId id of selected banner. Null if no banner was selected
     */
    @Deprecated(message = "Can use with showShimmer")
    fun navigateToProductDetailFlow(
        sourceActivity: Activity,
        menuProduct: MenuProduct?,
        isFeaturedProduct: Boolean = false,
        isUpselling: Boolean = false,
        isReorder: Boolean = false,
        viewAllCellTracking: String,
        menuSectionType: ProductClickedSection,
        bannerId: String? = null,
        editionMode: Boolean = false,
        cartItemData: CommonCartItemData? = null
    )


    /**
     * Navigates to ProductDetailFlow
     *
     * @param menuProduct MenuProduct model.
     * @param isFeaturedProduct true if it comes from featured products section
     *                          in shop detail, false otherwise.
     * @param isUpselling true if it comes from upselling section (from cart),
     * false otherwise.
     * @param bannerId id of selected banner. Null if no banner was selected
     */
    fun navigateToProductDetailFlow(
        sourceActivity: Activity,
        menuProduct: MenuProduct?,
        isFeaturedProduct: Boolean = false,
        isUpselling: Boolean = false,
        isReorder: Boolean = false,
        viewAllCellTracking: String,
        menuSectionType: ProductClickedSection,
        bannerId: String? = null,
        editionMode: Boolean = false,
        cartItemData: CommonCartItemData? = null,
        showShimmer: Boolean = false
    )
}
