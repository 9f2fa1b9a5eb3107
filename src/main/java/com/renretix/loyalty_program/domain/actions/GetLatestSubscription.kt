/*
 * Fetches the most recent loyalty subscription from the subscriptions service and passes its
 * nullable result straight back to the caller.
 */
package com.renretix.loyalty_program.domain.actions

import com.renretix.loyalty_program.services.subscriptions.LoyaltyProgramSubscriptionsService
import com.renretix.loyalty_program.services.subscriptions.dtos.SubscriptionLatestResponse

class GetLatestSubscription(
    private val loyaltyProgramRepository: LoyaltyProgramSubscriptionsService
) {
    suspend fun execute(): SubscriptionLatestResponse? {
        return loyaltyProgramRepository.getLatestSubscription()
    }
}
