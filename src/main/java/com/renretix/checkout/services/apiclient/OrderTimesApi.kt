/*
 * Declares the delivery-time request: a GET on order-times that sends vendorId, lat and lng as
 * query parameters.
 */
package com.renretix.checkout.services.apiclient

import com.renretix.checkout.services.dtos.DeliveryTimeResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

interface OrderTimesApi {

    @CacheInfo
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @GET("order-times?")
    fun getOrderTimes(
        @Query("vendorId") vendorId: Long,
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
    ): Deferred<DeliveryTimeResult>

}
