/*
 * Declares the Retrofit GET endpoints for branded banners, and each one returns a coroutine
 * Deferred that the implementing client passes to its call manager. Three routes return wrapper
 * responses (BrandedBannerResponse or BrandedBannerByLocationResponse). The lookup by id returns a
 * single BrandedBanner directly.
 */
package com.renretix.ncr_banners.services.apiclient

import com.renretix.ncr_banners.businesslogic.entities.BrandedBanner
import com.renretix.ncr_banners.services.dtos.BrandedBannerByLocationResponse
import com.renretix.ncr_banners.services.dtos.BrandedBannerResponse
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface BrandedBannerApi {

    /**
     * Parameters here are ordered businessType, lat, lon, which differs from the client
     * interface's lat, lon, businessType, so callers must match arguments by name, not position.
     */
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @GET("promotions/shop-list/banners")
    @ParseVersion
    @CacheInfo
    fun getBrandedBannersForLocation(
        @Query(value = "businessType") businessType: String,
        @Query(value = "lat") lat: Double,
        @Query(value = "lon") lon: Double
    ): Deferred<BrandedBannerResponse>

    /**
     * The shopId argument fills the partnerId path segment, so on this route a shop id and a
     * partner id are the same value.
     */
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @GET("branded-banners/{partnerId}/banners")
    @ParseVersion
    @CacheInfo
    fun getBrandedBannersForShop(@Path(value = "partnerId") shopId: Long): Deferred<BrandedBannerResponse>

    /**
     * Both ids go into the path, with shopId again filling the partnerId segment, and the body is
     * read as one BrandedBanner with no wrapper.
     */
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @GET("branded-banners/{partnerId}/banners/{bannerId}")
    @ParseVersion
    @CacheInfo
    fun getBrandedBannerById(
        @Path(value = "partnerId") shopId: Long,
        @Path(value = "bannerId") bannerId: String
    ):Deferred<BrandedBanner>

    /**
     * Unlike the other routes, the banner id is sent as the bannerID query parameter, with a
     * capital ID, next to the coordinates.
     */
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @GET("branded-banners-deeplink")
    @ParseVersion
    @CacheInfo
    fun getBrandedBannerByLocationAndBannerId(
        @Query(value = "lat") lat: Double,
        @Query(value = "lon") lon: Double,
        @Query(value = "bannerID") bannerId: String
    ):Deferred<BrandedBannerByLocationResponse>

}
