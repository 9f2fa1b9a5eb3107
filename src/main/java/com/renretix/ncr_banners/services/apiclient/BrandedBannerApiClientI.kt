/*
 * Defines a callback-based contract for branded banner lookups. Each method takes the request
 * inputs plus optional error, finish and success callbacks instead of returning a value, and every
 * success callback takes a nullable result so that absent data reaches the caller as null.
 */
package com.renretix.ncr_banners.services.apiclient

import com.renretix.models.errors.ServiceError
import com.renretix.ncr_banners.businesslogic.entities.BrandedBanner
import com.renretix.ncr_banners.services.dtos.BrandedBannerByLocationResponse

interface BrandedBannerApiClientI {
    fun getBrandedBannersForLocation(
        lat: Double,
        lon: Double,
        businessType: String,
        onError: ((ServiceError) -> Unit)?,
        onFinish: (() -> Unit)?,
        onSuccess: ((List<BrandedBanner>?) -> Unit)?
    )

    fun getBrandedBannersForShop(
        shopId: Long,
        onError: ((ServiceError) -> Unit)?,
        onFinish: (() -> Unit)?,
        onSuccess: ((List<BrandedBanner>?) -> Unit)?
    )

    /**
     * Only this method defaults onError and onFinish to null, so callers may leave them out;
     * implementations get these defaults because Kotlin overrides cannot redeclare default values.
     */
    fun getBrandedBannerById(
        shopId: Long,
        bannerId: String,
        onError: ((ServiceError) -> Unit)? = null,
        onFinish: (() -> Unit)? = null,
        onSuccess: ((BrandedBanner?) -> Unit)?
    )

    fun getBrandedBannerByLocationAndBannerId(
        lat: Double,
        lon: Double,
        bannerId: String,
        onError: ((ServiceError) -> Unit)?,
        onFinish: (() -> Unit)?,
        onSuccess: ((BrandedBannerByLocationResponse?) -> Unit)?
    )
}
