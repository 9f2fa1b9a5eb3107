/*
 * Retrofit interface with three suspend GET calls that fetch a restaurant's menu by id. Two calls
 * take the same layout, promotion, category and search query options and return
 * GetMenuByRestaurantIDResult. The third uses the same path as the second but sends a joker flag
 * and an occasion string, and returns MenuNiles. Each call carries a different UrlProvider type
 * through ServiceInfo, plus the ParseVersion and CacheInfo markers.
 */
package com.renretix.shopdetail.services.apiclient.interfaces

import com.renretix.models.results.GetMenuByRestaurantIDResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.shopdetail.MenuNiles

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The first two functions share one parameter list, so a change to the query contract has to be
 * applied to both.
 */
interface MenuByRestaurantIdService {

    @GET("restaurants/{restaurantId}/menu")
    @ServiceInfo(type = UrlProvider.Type.WS2)
    @ParseVersion
    @CacheInfo
    suspend fun getMenuByRestaurantId(
        @Path("restaurantId") restaurantId: Long?,
        @Query("maxLayout") maxLayout: Int,
        @Query("removePromotions") removePromotions: Boolean = false,
        @Query("categories") categoryId: Long? = null,
        @Query("value") searchValue: String? = null
    ): GetMenuByRestaurantIDResult?


    @GET("niles/partners/{restaurantId}/menus")
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @ParseVersion
    @CacheInfo
    suspend fun getMenuByRestaurantIdNiles(
        @Path("restaurantId") restaurantId: Long?,
        @Query("maxLayout") maxLayout: Int,
        @Query("removePromotions") removePromotions: Boolean = false,
        @Query("categories") categoryId: Long? = null,
        @Query("value") searchValue: String? = null
    ): GetMenuByRestaurantIDResult?

    @GET("niles/partners/{restaurantId}/menus")
    @ServiceInfo(type = UrlProvider.Type.WS_GW2)
    @ParseVersion
    @CacheInfo
    suspend fun getMenuByRestaurantIdNilesV2(
        @Path("restaurantId") restaurantId: Long?,
        @Query("isJoker") isJoker: Boolean = false,
        @Query("occasion") isPickup: String,
    ): MenuNiles?
}
