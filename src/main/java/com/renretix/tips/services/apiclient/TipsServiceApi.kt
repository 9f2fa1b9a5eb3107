/*
 * Retrofit endpoints that read the tip for an order and post a new tip, both as suspend calls to
 * the same named service.
 */
package com.renretix.tips.services.apiclient

import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.tips.services.dtos.SendTipRequest
import com.renretix.tips.services.dtos.TipDTO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TipsServiceApi {

    /**
     * The orderId must not be null. The caller must handle a null response.
     */
    @ServiceInfo(type = UrlProvider.Type.WS_GW1, name = "TipsService")
    @ParseVersion
    @CacheInfo(lifeTimeCache = 1 * 60 * 60)
    @GET("tips")
    suspend fun getTip(
        @Query("orderId") orderId: Long,
    ): TipDTO?

    @ServiceInfo(type = UrlProvider.Type.WS_GW1, name = "TipsService")
    @ParseVersion
    @POST("tips")
    suspend fun sendTip(@Body bodyRequest: SendTipRequest)
}
