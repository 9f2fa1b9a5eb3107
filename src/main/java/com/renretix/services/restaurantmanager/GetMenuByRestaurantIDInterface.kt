/*
 * Declares the legacy Retrofit call that fetches a restaurant's menu, looked up by the ServiceInfo
 * client name.
 */
package com.renretix.services.restaurantmanager

import com.renretix.models.results.GetMenuByRestaurantIDResult
import com.renretix.services.core.ServiceInfo

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

@ServiceInfo(name = "GetMenuByRestaurantIDClient")
@Deprecated("deprecated, migrate to service repository")
interface GetMenuByRestaurantIDInterface {

    /**
     * Nullable query arguments left null are omitted from the URL by Retrofit. The categories
     * parameter carries a single categoryId.
     */
    @GET("restaurants/{restaurantId}/menu")
    fun getRxMenu(
        @Path("restaurantId") restaurantId: Long?,
        @Query("maxLayout") maxLayout: Int,
        @Query("removePromotions") removePromotions: Boolean = false,
        @Query("categories") categoryId: Long? = null,
        @Query("value") searchValue: String? = null
    ): Observable<GetMenuByRestaurantIDResult>
}
