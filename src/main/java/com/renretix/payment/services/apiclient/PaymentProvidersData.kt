/*
 * Declares the Retrofit suspend endpoints for the Ingenico client session and for starting and
 * finishing the WebPay one-click inscription. Each endpoint picks its host with the ServiceInfo
 * URL type and is marked with ParseVersion and CacheInfo.
 */
package com.renretix.payment.services.apiclient

import com.renretix.models.results.GetIngenicoSessionTokenResult
import com.renretix.payment.services.dtos.FinishOneClickRequest
import com.renretix.payment.services.dtos.FinishOneClickResponse
import com.renretix.payment.services.dtos.InitOneClickRequest
import com.renretix.payment.services.dtos.WebpayInitResponse
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PaymentProvidersData {

    /**
     * Uses the WS1 host type, unlike the two one-click endpoints, which use WS_GW1. Retrofit
     * leaves a null country out of the query.
     */
    @GET("payments/ingenico/clientSession")
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS1)
    @CacheInfo
    suspend fun getIngenicoTokenSession(@Query("country") country: String?): GetIngenicoSessionTokenResult?

    @POST("payments/initInscriptionOneClick")
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @CacheInfo
    suspend fun initInscriptionOneClick(@Body initOneClickRequest: InitOneClickRequest): WebpayInitResponse

    /**
     * Its result is nullable while initInscriptionOneClick's is not, so callers must handle a
     * missing finish response.
     */
    @POST("payments/finishInscriptionOneClick")
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @CacheInfo
    suspend fun finishInscriptionOneClick(@Body finishOneClickRequest: FinishOneClickRequest): FinishOneClickResponse?
}
