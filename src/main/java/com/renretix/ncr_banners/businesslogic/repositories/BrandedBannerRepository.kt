/*
 * Declares callback-based lookups of branded banners by location, by shop, and by banner id within
 * a shop or a location. Results arrive through onError, the optional onFinish and onSuccess rather
 * than through return values, so callers receive them whenever the implementation calls back.
 */
package com.renretix.ncr_banners.businesslogic.repositories

import com.renretix.models.errors.ServiceError
import com.renretix.ncr_banners.businesslogic.entities.BrandedBanner
import com.renretix.ncr_banners.services.dtos.BrandedBannerByLocationResponse

interface BrandedBannerRepository {
    /**
     * The banner list passed to onSuccess may itself be null.
     */
    fun getBrandedBannersForLocation(
        lat: Double,
        lon: Double,
        businessType: String,
        onError: ((error: ServiceError) -> Unit)?,
        onFinish: (() -> Unit)? = null,
        onSuccess: ((banners: List<BrandedBanner>?) -> Unit)?
    )

    fun getBrandedBannersForShop(
        shopId: Long,
        onError: ((error: ServiceError) -> Unit)?,
        onFinish: (() -> Unit)? = null,
        onSuccess: ((banners: List<BrandedBanner>?) -> Unit)?
    )

    /**
     * Unlike the list lookups, onSuccess here receives a non-null banner.
     */
    fun getBrandedBannerById(
        shopId: Long,
        bannerId: String,
        onError: ((error: ServiceError) -> Unit)?,
        onFinish: (() -> Unit)? = null,
        onSuccess: ((banners: BrandedBanner) -> Unit)?
    )

    /**
     * On success, this gives the whole response object rather than a single banner.
     */
    fun getBrandedBannerByLocationAndBannerId(
        lat: Double,
        lon: Double,
        bannerId: String,
        onError: ((error: ServiceError) -> Unit)?,
        onFinish: (() -> Unit)? = null,
        onSuccess: ((response: BrandedBannerByLocationResponse) -> Unit)?
    )
}
