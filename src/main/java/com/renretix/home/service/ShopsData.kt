/*
 * Declares Retrofit endpoints for shop lists, single restaurants and country initial data. Each
 * method builds one GET request whose path segments and query string come from its arguments, and
 * emits the decoded response through RxJava. Callers choose a method by their lookup key: a
 * numeric id, a link, a country id, or search paging values. Both filter and search call the same
 * shopList path and differ only in how the query is put together.
 */
package com.renretix.home.service

import com.renretix.home.network.InitialDataResult
import com.renretix.home.network.ShopListResult
import com.renretix.models.results.GetRestaurantResult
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

interface ShopsData {

    /**
     * The map's entries and the two tracking ids are all sent as query parameters, so a map that
     * also holds a gaTrackingId key sends that name twice.
     */
    @ServiceInfo(type = UrlProvider.Type.WS3)
    @ParseVersion
    @CacheInfo
    @GET("shopList")
    fun filter(
        @QueryMap parameters: Map<String, String>,
        @Query("gaTrackingId") gaTrackingId: String,
        @Query("gaClientId") gaClientId: String
    ): Single<ShopListResult>

    @ServiceInfo(type = UrlProvider.Type.WS3)
    @ParseVersion
    @CacheInfo
    @GET("restaurants/{restaurantId}")
    fun getRestaurantById(
        @Path("restaurantId") shopId: Long,
        @Query("mPoint") point: String,
        @Query("includePaymentMethods") includePaymentMethods: String,
        @Query("newVoucherVersion") newVoucherVersion: Boolean
    ): Single<GetRestaurantResult>

    @ServiceInfo(type = UrlProvider.Type.WS3)
    @ParseVersion
    @CacheInfo
    @GET("restaurants/byLink")
    fun getRestaurantByLink(
        @Query("link") link: String,
        @Query("mPoint") point: String,
        @Query("includePaymentMethods") includePaymentMethods: String
    ): Single<GetRestaurantResult>

    /**
     * Unlike the lookups above this returns an Observable, which for a plain call emits one result
     * and then completes.
     */
    @ServiceInfo(type = UrlProvider.Type.WS3)
    @ParseVersion
    @CacheInfo
    @GET("functions/countries/{mCountryId}/initialData")
    fun getShopListInfo(
        @Path("mCountryId") countryId: Long,
        @Query("includeFoodCategory") includeFoodCategory: Boolean
    ): Observable<InitialDataResult>

    @ServiceInfo(type = UrlProvider.Type.WS3)
    @ParseVersion
    @CacheInfo
    @GET("shopList")
    fun search(
        @Query("mPoint") point: String,
        @Query("country") country: Long?,
        @Query("mArea") area: Long?,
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
