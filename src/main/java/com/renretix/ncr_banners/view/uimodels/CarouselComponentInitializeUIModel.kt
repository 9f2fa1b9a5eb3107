/*
 * Groups a shop, reorder flag and origin; all three are required.
 */
package com.renretix.ncr_banners.view.uimodels

import com.renretix.models.models.shopping.Shop

data class CarouselComponentInitializeUIModel(
    val shop: Shop,
    val reorder: Boolean,
    val origin: String
)
