/*
 * Bundles banner products with display settings; every field but the product list has a default,
 * so callers may pass products only.
 */
package com.renretix.ncr_banners.view.uimodels

import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.MeasurementUnit
import com.renretix.ncr_banners.businesslogic.entities.BrandedBannerProduct

data class BrandedBannerGridUIModel(
    val products: List<BrandedBannerProduct>,
    val update: Boolean = false,
    val currencySymbol: String = String.empty(),
    val measurementUnit: Map<Long, MeasurementUnit>? = null
)
