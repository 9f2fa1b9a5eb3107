/*
 * Declares Retrofit calls for shop lists and shop details: filtered and searched shop lists, a
 * country's initial listing data, and a restaurant looked up by id or by link. Most calls carry
 * ServiceInfo with UrlProvider.Type.WS3, while search carries WS5. The interface and both
 * restaurant lookups are deprecated, so Kotlin callers get warnings.
 */
package com.renretix.servicecore.services

import com.renretix.models.results.GetRestaurantResult
import com.renretix.home.network.InitialDataResult
import com.renretix.models.results.ShopListResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

@Suppress("kotlin:S1133")
@Deprecated(message = "migrate to specific services")
interface ShopsData {
    /**
     * Retrofit appends the entries of parameters as query pairs ahead of the two tracking ids. A
     * null key or value makes Retrofit throw, and a map key equal to gaTrackingId or gaClientId
     * adds a duplicate pair instead of replacing it.
     */
    @CacheInfo
    @ParseVersion
    @ServiceInfo(UrlProvider.Type.WS3)
    @GET("shopList")
    fun filter(
        @QueryMap parameters: Map<String, String>,
        @Query("gaTrackingId") gaTrackingId: String,
        @Query("gaClientId") gaClientId: String
    ): Single<ShopListResult>

    /**
     * includeFoodCategory must be given. includeBusinessCategory defaults to true, so callers that
     * omit it send includeBusinessCategory=true.
     */
    @CacheInfo
    @ParseVersion
    @ServiceInfo(UrlProvider.Type.WS3)
    @GET("functions/countries/{countryId}/initialData")
    fun getShopListInfo(
            @Path("countryId") countryId: Long,
            @Query("includeFoodCategory") includeFoodCategory: Boolean,
            @Query("includeBusinessCategory") includeBusinessCategory: Boolean = true
    ): Observable<InitialDataResult>

    /**
     * includePaymentMethods is a string the caller builds, not a Boolean, whereas
     * newVoucherVersion is sent as true or false.
     */
    @Deprecated(message = "migrate to ShopServices")
    @CacheInfo
    @ParseVersion
    @ServiceInfo(UrlProvider.Type.WS3)
    @GET("restaurants/{restaurantId}")
    fun getRestaurantById(
        @Path("restaurantId") shopId: Long,
        @Query("point") point: String,
        @Query("includePaymentMethods") includePaymentMethods: String,
        @Query("newVoucherVersion") newVoucherVersion: Boolean
    ): Single<GetRestaurantResult>

    /**
     * Returns the same result type as getRestaurantById, but is keyed by link and has no
     * newVoucherVersion flag.
     */
    @Deprecated(message = "migrate to ShopServices")
    @CacheInfo
    @ParseVersion
    @ServiceInfo(UrlProvider.Type.WS3)
    @GET("restaurants/byLink")
    fun getRestaurantByLink(
        @Query("link") link: String,
        @Query("point") point: String,
        @Query("includePaymentMethods") includePaymentMethods: String
    ): Single<GetRestaurantResult>

    /**
     * A null country, area or businessType is dropped from the query. The shop list and the
     * swimlanes are each paged by their own offset and max pair.
     */
    @CacheInfo
    @ParseVersion
    @ServiceInfo(UrlProvider.Type.WS5)
    @GET("shopList")
    fun search(
        @Query("point") point: String,
        @Query("country") country: Long?,
        @Query("area") area: Long?,
        @Query("includePaymentMethods") includePaymentMethods: String,
        @Query("offset") offsetList: Int,
        @Query("max") maxList: Int,
        @Query("offsetSwimlanes") offsetSwimlanes: Int,
        @Query("maxSwimlanes") maxSwimlanes: Int,
        @Query("withFilters") withFilters: Boolean,
        @Query("businessType") businessType: String?,
        @Query("gaTrackingId") gaTrackingId: String,
        @Query("gaClientId") gaClientId: String
    ): Observable<ShopListResult>
}
