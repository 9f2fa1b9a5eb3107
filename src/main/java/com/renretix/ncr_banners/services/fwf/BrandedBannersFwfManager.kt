/*
 * Suspending feature-flag lookup that answers whether one branded banner feature is enabled.
 */
package com.renretix.ncr_banners.services.fwf

interface BrandedBannersFwfManager {
    suspend fun getFeature(flag: BrandedBannersFeatures, force: Boolean = false, trackResponse: Boolean = true): Boolean
}
