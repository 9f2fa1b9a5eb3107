package com.renretix.loyalty_program.services.subscriptions

import com.renretix.loyalty_program.services.subscriptions.dtos.SubscriptionLatestResponse
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.EndpointInfo
import com.renretix.servicecore.internal.annotations.Errors
import com.renretix.servicecore.internal.annotations.ServiceClient
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET

/**
 * The user's latest loyalty-program subscription, on the same gateway as the plans client.
 */
@ServiceClient(type = UrlProvider.Type.WS_GW2)
interface LoyaltyProgramSubscriptionsClient {
    @EndpointInfo(type = UrlProvider.Type.WS_GW2)
    @Errors
    @GET("loyalty-program/subscriptions/latest")
    suspend fun getLatestSubscription(): ApiResult<SubscriptionLatestResponse>
}
