/*
 * Declares a Retrofit GET endpoint that asks for delivery times for a vendor at given coordinates.
 * The result comes back wrapped in ApiResult and may be null.
 */
package com.renretix.fintech_checkout.summary.data.service

import com.renretix.fintech_checkout.summary.domain.model.shipping.DeliveryTimeResult
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceClient
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.Query

@ParseVersion
@ServiceClient(type = UrlProvider.Type.WS_GW1)
interface DemandCapacityPreOrderTimesService {
    /**
     * Retrofit leaves out a query parameter whose argument is null, so passing a null id, latitude
     * or longitude drops that key. The partnerId argument is sent under the name vendorId.
     */
    @GET("order-times?")
    @CacheInfo
    suspend fun getDemandCapacityPreOrderTimes(@Query("vendorId") partnerId: Long?,
                                               @Query("lat") latitude: Double?,
                                               @Query("lng") longitude: Double?)
        : ApiResult<DeliveryTimeResult>?
}
