/*
 * Implements the callback contract. For each request it gets a BrandedBannerApi instance from
 * ApiClient.create, passing the interface class and the matching method reference, calls that
 * endpoint to get a Deferred, and hands the Deferred and the callbacks to ApiManager.call. The two
 * list methods unwrap the response so callers receive only its brandedBanners list. The by-id and
 * deeplink methods pass the body on unchanged. No state is kept between calls beyond the two
 * injected collaborators.
 */
package com.renretix.ncr_banners.services.apiclient

import com.renretix.models.errors.ServiceError
import com.renretix.ncr_banners.businesslogic.entities.BrandedBanner
import com.renretix.ncr_banners.services.dtos.BrandedBannerByLocationResponse
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.internal.core.ApiClient

/*
* This class is responsible for calling the endpoints defined in BrandedBannerApi
* */
internal class BrandedBannerApiClientImpl(
    private val apiClient: ApiClient,
    private val apiManager: ApiManager
) :
    BrandedBannerApiClientI {

    override fun getBrandedBannerById(
        shopId: Long,
        bannerId: String,
        onError: ((ServiceError) -> Unit)?,
        onFinish: (() -> Unit)?,
        onSuccess: ((BrandedBanner?) -> Unit)?
    ) {
        // onSuccess is passed straight through because the endpoint's BrandedBanner body already
        // matches the callback's parameter type.
        apiManager.call(
            apiClient.create(BrandedBannerApi::class, BrandedBannerApi::getBrandedBannerById)
                .getBrandedBannerById(shopId, bannerId),
            onError,
            onFinish,
            onSuccess
        )
    }

    override fun getBrandedBannerByLocationAndBannerId(
        lat: Double,
        lon: Double,
        bannerId: String,
        onError: ((ServiceError) -> Unit)?,
        onFinish: (() -> Unit)?,
        onSuccess: ((BrandedBannerByLocationResponse?) -> Unit)?
    ) {
        // The success lambda calls onSuccess only when it is non-null, so a caller that supplies
        // no success callback simply drops the result.
        apiManager.call(
            apiClient.create(
                BrandedBannerApi::class,
                BrandedBannerApi::getBrandedBannerByLocationAndBannerId
            )
                .getBrandedBannerByLocationAndBannerId(lat, lon, bannerId),
            onError,
            onFinish,
            {
                onSuccess?.invoke(it)
            }
        )
    }

    override fun getBrandedBannersForLocation(
        lat: Double,
        lon: Double,
        businessType: String,
        onError: ((ServiceError) -> Unit)?,
        onFinish: (() -> Unit)?,
        onSuccess: ((List<BrandedBanner>?) -> Unit)?
    ) {
        // Arguments are reordered into the endpoint's businessType, lat, lon order, and a null
        // response gives onSuccess a null list rather than an empty one.
        apiManager.call(
            apiClient.create(BrandedBannerApi::class, BrandedBannerApi::getBrandedBannersForLocation)
                .getBrandedBannersForLocation(businessType, lat, lon),
            onError,
            onFinish,
            { onSuccess?.invoke(it?.brandedBanners) }
        )
    }

    override fun getBrandedBannersForShop(
        shopId: Long,
        onError: ((ServiceError) -> Unit)?,
        onFinish: (() -> Unit)?,
        onSuccess: ((List<BrandedBanner>?) -> Unit)?
    ) {
        // This unwraps the response the same way as the location query: a null body makes
        // onSuccess receive null, never emptyList().
        apiManager.call(
            apiClient.create(
                BrandedBannerApi::class,
                BrandedBannerApi::getBrandedBannersForShop
            ).getBrandedBannersForShop(shopId),
            onError,
            onFinish,
            { onSuccess?.invoke(it?.brandedBanners) }
        )
    }
}
