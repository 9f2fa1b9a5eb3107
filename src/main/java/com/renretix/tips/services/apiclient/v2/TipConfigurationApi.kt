/*
 * Declares the Retrofit queries against tips/configurations: one for checkout, filtered by order,
 * cart, payment and location values, and one fixed to the rider review flow. Both suspend and
 * return the response DTO directly instead of ApiResult, so an HTTP failure surfaces as an
 * exception thrown by Retrofit.
 */
package com.renretix.tips.services.apiclient.v2

import com.renretix.servicecore.internal.annotations.ApiClient
import com.renretix.servicecore.internal.annotations.ApiGateway
import com.renretix.servicecore.internal.annotations.Authenticated
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.Query
import com.renretix.tips.services.dtos.v2.TipsConfigurationResponse

@ApiClient
@ApiGateway(type = UrlProvider.Type.WS_GW2)
interface TipConfigurationApi {
    /**
     * Any null argument is left out of the URL. The Kotlin parameters wallet and pickup are sent
     * under the keys useWallet and isPickup.
     */
    @GET("tips/configurations")
    @Authenticated(lifeTimeCache = 3600)
    suspend fun getCheckoutConfig(
        @Query("flow") flow: String?,
        @Query("orderId") orderId: String?,
        @Query("cartGuid") cartGuid: String?,
        @Query("deliveryType") deliveryType: String?,
        @Query("country") country: String?,
        @Query("paymentMethod") paymentMethod: String?,
        @Query("cardType") cardType: String?,
        @Query("useWallet") wallet: Boolean?,
        @Query("isPickup") pickup: Boolean?,
        @Query("userId") userId: String?,
        @Query("totalAmount") totalAmount: Double?,
    ): TipsConfigurationResponse?

    @GET("tips/configurations?flow=riderReview")
    @Authenticated(lifeTimeCache = 3600)
    suspend fun getReviewConfig(
        @Query("country") country: String?,
        @Query("orderId") orderId: String?,
        @Query("userId") userId: String?,
    ): TipsConfigurationResponse
}
