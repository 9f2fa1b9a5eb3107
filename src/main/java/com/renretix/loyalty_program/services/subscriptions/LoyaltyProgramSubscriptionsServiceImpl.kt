/*
 * Maps the subscriptions client's result to a nullable response, so callers get the latest
 * subscription or null.
 */
package com.renretix.loyalty_program.services.subscriptions

import com.renretix.loyalty_program.services.subscriptions.dtos.SubscriptionLatestResponse
import com.renretix.servicecore.apiclients.manager.ApiResult

class LoyaltyProgramSubscriptionsServiceImpl(
    private val loyaltyProgramServiceClient: LoyaltyProgramSubscriptionsClient
) : LoyaltyProgramSubscriptionsService {

    /**
     * Every Failure becomes null, so callers cannot tell one error cause from another.
     */
    override suspend fun getLatestSubscription(): SubscriptionLatestResponse? =
        when (val result = loyaltyProgramServiceClient.getLatestSubscription()) {
            is ApiResult.Success -> result.value
            is ApiResult.Failure -> null
        }
}
