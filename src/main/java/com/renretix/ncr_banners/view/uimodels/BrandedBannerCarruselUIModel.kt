/*
 * Carries the list of branded banners as a single UI model.
 */
package com.renretix.ncr_banners.view.uimodels

import com.renretix.ncr_banners.businesslogic.entities.BrandedBanner

data class BrandedBannerCarruselUIModel(
    val banners: List<BrandedBanner>,
)
