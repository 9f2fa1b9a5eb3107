/*
 * Implements the banner repository by forwarding each call to an API client. The by-id lookups
 * wrap their success callbacks, and shop lookups are cached. Location and id lookups pass straight
 * through. A shop lookup fills an in-memory map from shop id to banner list on its first success,
 * and later calls for that shop are answered from the map. Nothing in this class removes entries,
 * so a cached list lasts as long as the instance.
 */
package com.renretix.ncr_banners.businesslogic.repositories

import com.renretix.models.errors.ServiceError
import com.renretix.ncr_banners.businesslogic.entities.BrandedBanner
import com.renretix.ncr_banners.services.apiclient.BrandedBannerApiClientI
import com.renretix.ncr_banners.services.dtos.BrandedBannerByLocationResponse

class BrandedBannerRepositoryImpl(
    private val brandedBannerApiInterceptorImpl: BrandedBannerApiClientI,
) : BrandedBannerRepository {

    /**
     * A stored null counts as cached, because the lookup checks containsKey rather than the value.
     */
    private val bannersForShop: MutableMap<Long, List<BrandedBanner>?> = mutableMapOf()

    override fun getBrandedBannersForLocation(
        lat: Double,
        lon: Double,
        businessType: String,
        onError: ((error: ServiceError) -> Unit)?,
        onFinish: (() -> Unit)?,
        onSuccess: ((banners: List<BrandedBanner>?) -> Unit)?
    ) {
        return brandedBannerApiInterceptorImpl.getBrandedBannersForLocation(
            lat,
            lon,
            businessType,
            onError,
            onFinish,
            onSuccess
        )
    }

    override fun getBrandedBannerById(
        shopId: Long,
        bannerId: String,
        onError: ((error: ServiceError) -> Unit)?,
        onFinish: (() -> Unit)?,
        onSuccess: ((banners: BrandedBanner) -> Unit)?
    ) {

        brandedBannerApiInterceptorImpl.getBrandedBannerById(
            shopId,
            bannerId,
            onError,
            onFinish,
            // The client answers null for a reply without a banner: only a banner reaches onSuccess.
            onSuccess?.let { success -> { banner: BrandedBanner? -> banner?.let(success) } }
        )
    }

    override fun getBrandedBannerByLocationAndBannerId(
        lat: Double,
        lon: Double,
        bannerId: String,
        onError: ((error: ServiceError) -> Unit)?,
        onFinish: (() -> Unit)?,
        onSuccess: ((banners: BrandedBannerByLocationResponse) -> Unit)?
    ) {

        // Wraps onSuccess so that a null response from the client calls nothing instead of being
        // passed on.
        brandedBannerApiInterceptorImpl.getBrandedBannerByLocationAndBannerId(
            lat,
            lon,
            bannerId,
            onError,
            onFinish,
            onSuccess?.let { success -> { response: BrandedBannerByLocationResponse? -> response?.let(success) } }
        )
    }

    override fun getBrandedBannersForShop(
        shopId: Long,
        onError: ((error: ServiceError) -> Unit)?,
        onFinish: (() -> Unit)?,
        onSuccess: ((banners: List<BrandedBanner>?) -> Unit)?
    ) {

        // A cache hit calls only onSuccess, so onError and onFinish are not invoked on this path.
        if(bannersForShop.containsKey(shopId))
            onSuccess?.invoke(bannersForShop[shopId])
        else
        {
            // The trailing lambda is the client's success callback. A failed request stores
            // nothing, so the next call for this shop tries the client again.
            brandedBannerApiInterceptorImpl.getBrandedBannersForShop(
                shopId,
                onError,
                onFinish
            ) {
                // The list is stored before onSuccess runs, so a repeat request made from inside
                // onSuccess is served from the cache.
                bannersForShop[shopId]= it
                onSuccess?.invoke(it)
            }
        }
    }


}
