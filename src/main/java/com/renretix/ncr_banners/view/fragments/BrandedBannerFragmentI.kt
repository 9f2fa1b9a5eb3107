/*
 * Declares what a branded-banner product screen provides: loading its arguments and header,
 * building a product list with its renderers, and refreshing that list with new products.
 */
package com.renretix.ncr_banners.view.fragments

import com.renretix.models.models.shopping.MeasurementUnit
import com.renretix.ncr_banners.businesslogic.entities.BrandedBannerProduct

interface BrandedBannerFragmentI {
    fun loadArguments()
    fun loadHeaderView()
    /**
     * setupRecyclerView and setupRenderers take the same parameters, and callers may omit
     * measurementUnits, which then defaults to null.
     */
    fun setupRecyclerView(
        products: List<BrandedBannerProduct>,
        currencySymbol: String,
        measurementUnits: Map<Long, MeasurementUnit>? = null
    )

    fun setupRenderers(
        products: List<BrandedBannerProduct>,
        currencySymbol: String,
        measurementUnits: Map<Long, MeasurementUnit>? = null
    )

    fun updateList(products: List<BrandedBannerProduct>)
}
