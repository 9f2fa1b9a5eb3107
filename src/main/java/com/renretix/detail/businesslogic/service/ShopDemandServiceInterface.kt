/*
 * Retrofit call that reads a vendor's capacity for a given location, returned as an RxJava Single.
 */
package com.renretix.detail.businesslogic.service

import com.renretix.detail.entities.network.response.GetShopDemandResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ShopDemandServiceInterface {
    /**
     * shopId fills the vendorId path segment, and the lat and lng doubles are always sent as query
     * parameters.
     */
    @GET("vendors-capacities/{vendorId}")
    @ParseVersion
    @CacheInfo
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    fun getShopDemand(@Path("vendorId") shopId: Long,
                      @Query("lat") lat: Double,
                      @Query("lng") lng: Double): Single<GetShopDemandResult>
}
