package com.renretix.ncr_banners.view.customviews

/**
 * Where a click on a shop's branded banner carousel leads: the banner of that shop, opened from
 * [origin], for a re-order or not.
 */
data class BrandedBannerNavArgs(
    val shopId: Long,
    val bannerId: String,
    val origin: String,
    val isReOrder: Boolean
)
