/*
 * Retrofit declaration of the call that reads a shop's most-ordered items, returned as an RxJava
 * Single of MenuBestSellersResult.
 */
package com.renretix.detail.businesslogic.service

import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.shopdetail.api.bestsellers.MenuBestSellersResult
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface BestSellersServiceInterface {

    /**
     * shopId fills the restaurantId path segment, and max caps the item count through the max
     * query parameter.
     */
    @GET("restaurants/{restaurantId}/mostOrdered?")
    @ParseVersion
    @CacheInfo
    @ServiceInfo(type = UrlProvider.Type.WS1)
    fun getBestSellers(@Path("restaurantId") shopId: Long, @Query("max") max: Int): Single<MenuBestSellersResult>

}
