/*
 * Declares a Retrofit GET endpoint that returns the list of pre-order times for one cart, or null.
 */
package com.renretix.fintech_checkout.summary.data.service

import com.renretix.fintech_checkout.summary.domain.model.shipping.PreOrderTime
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceClient
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.Path

@ParseVersion
@ServiceClient(type = UrlProvider.Type.WS_GW1)
interface PreOrderTimesService {
    /**
     * The cart id fills the {cartGUID} path segment, which Retrofit URL-encodes.
     */
    @GET("preordertimes/{cartGUID}")
    @CacheInfo
    suspend fun getPreOrderTimes(@Path("cartGUID") cartGUID: String): List<PreOrderTime>?
}
