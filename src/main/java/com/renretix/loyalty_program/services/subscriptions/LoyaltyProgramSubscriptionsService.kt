/*
 * Declares a suspending fetch of the latest subscription, which may yield null.
 */
package com.renretix.loyalty_program.services.subscriptions

import com.renretix.loyalty_program.services.subscriptions.dtos.SubscriptionLatestResponse

interface LoyaltyProgramSubscriptionsService {
    suspend fun getLatestSubscription(): SubscriptionLatestResponse?
}
