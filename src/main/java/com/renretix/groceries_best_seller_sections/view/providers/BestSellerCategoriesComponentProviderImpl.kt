/*
 * Caches one best-seller categories view per provider instance: the first getAndInitComponent call
 * builds and initializes it, and later calls and getView return that same view.
 */
package com.renretix.groceries_best_seller_sections.view.providers

import android.content.Context
import android.view.View

import com.renretix.groceries_and_shops_commons.view.providers.BestSellerCategoriesComponentProvider
import com.renretix.groceries_best_seller_sections.view.customviews.BestSellerCategoriesComponent

class BestSellerCategoriesComponentProviderImpl : BestSellerCategoriesComponentProvider {
    private var bestSellerCategoriesComponent: BestSellerCategoriesComponent? = null

    override fun getAndInitComponent(context: Context, vendorId: Long, visibilityCallback: (Boolean) -> Unit): View? {
        // Later calls with a different vendorId return the view that is still initialized for the
        // first vendor.
        if (bestSellerCategoriesComponent == null) {
            bestSellerCategoriesComponent = BestSellerCategoriesComponent(context).also { it.initialize(vendorId) }
        }

        return bestSellerCategoriesComponent
    }

    /**
     * Null until getAndInitComponent has run.
     */
    override fun getView(): View? = bestSellerCategoriesComponent
}
