/*
 * Turns the loyalty data source's subscription lookup into a two-valued SubscriptionState, where
 * only a successful result with an active subscription counts as Active.
 */
package com.renretix.my_profile.services.repositories.loyalty

import com.renretix.my_profile.domain.exceptions.user.UserDataNotFoundException
import com.renretix.my_profile.services.datasources.loyalty.NetworkLoyaltyDataSource
import loyaltydatasources.LoyaltyDataSource
import loyaltyrepositories.LoyaltyRepository
import loyaltyresults.LoyaltySubscriptionResult
import loyaltyresults.SubscriptionState

internal class NetworkLoyaltyRepository(
    loyaltyDataSource: NetworkLoyaltyDataSource
) : LoyaltyRepository {

    /**
     * Kept under the LoyaltyDataSource interface type, so only that interface's members are used
     * here.
     */
    private val loyaltyDataSource: LoyaltyDataSource = loyaltyDataSource

    @Throws(UserDataNotFoundException::class)
    override suspend fun getUserPlusSubscriptionState(): SubscriptionState {
        return when (val subscriptionResult = loyaltyDataSource.getUserPlusSubscriptionState()) {
            is LoyaltySubscriptionResult.Success -> {
                // The result is Active only when isActive is true on a successful result's
                // subscription.
                if (subscriptionResult.subscription.isActive) SubscriptionState.Active else SubscriptionState.Inactive
            }

            else -> SubscriptionState.Inactive
        }
    }

}
