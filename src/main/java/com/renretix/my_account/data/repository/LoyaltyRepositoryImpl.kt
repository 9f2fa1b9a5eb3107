/*
 * Reduces the data source's latest-subscription result to a two-state active or inactive value for
 * the domain layer.
 */
package com.renretix.my_account.data.repository

import com.renretix.my_account.data.datasource.LatestSubscriptionResult
import com.renretix.my_account.data.datasource.LoyaltyDataSourceImpl
import domain.LoyaltyRepository
import domain.LoyaltySubscriptionState

internal class LoyaltyRepositoryImpl(
    private val loyaltyDataSource: LoyaltyDataSourceImpl
) : LoyaltyRepository {

    override suspend fun getUserPlusSubscriptionState(): LoyaltySubscriptionState {
        // Any result other than a success maps to inactive, so callers cannot tell a failed lookup
        // from a lapsed subscription.
        return when (val latestSubscriptionResult: LatestSubscriptionResult = loyaltyDataSource.getLatestSubscription()) {
            is LatestSubscriptionResult.LoyaltySubscriptionSuccess -> {
                // A success still yields inactive when the subscription's isActive flag is false.
                if (latestSubscriptionResult.subscription.isActive) LoyaltySubscriptionState.LoyaltySubscriptionStateActive
                else LoyaltySubscriptionState.LoyaltySubscriptionStateInactive
            }
            else -> LoyaltySubscriptionState.LoyaltySubscriptionStateInactive
        }
    }

}
