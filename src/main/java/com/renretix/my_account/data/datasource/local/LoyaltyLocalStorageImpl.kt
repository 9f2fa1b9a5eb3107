/*
 * Keeps the latest loyalty subscription in memory and clears it on read once the injected cache
 * criteria report expiry; every save, even of null, restarts the criteria.
 */
package com.renretix.my_account.data.datasource.local

import com.renretix.my_account.data.chache.LoyaltyCacheCriteria
import subscription.LoyaltySubscription

internal class LoyaltyLocalStorageImpl(private val cacheCriteria: LoyaltyCacheCriteria): LoyaltyLocalStorage {

    private var localSubscriptionLatestResponse: LoyaltySubscription? = null


    override suspend fun saveLatestSubscription(latestSubscription: LoyaltySubscription?) {
        cacheCriteria.start()
        this.localSubscriptionLatestResponse = latestSubscription
    }

    override suspend fun getLatestSubscription(): LoyaltySubscription? =
        localSubscriptionLatestResponse?.run {
            // Expiry is only checked while a value is held, so an empty store returns null without
            // querying the criteria.
            cacheCriteria.apply { if(hasExpired()) localSubscriptionLatestResponse = null }
            localSubscriptionLatestResponse
        }
}
