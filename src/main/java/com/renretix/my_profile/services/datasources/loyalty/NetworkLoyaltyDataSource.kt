/*
 * Returns the latest loyalty subscription from local storage and calls the API only when nothing
 * is cached. A successful API response is saved before it is returned. A 400 or 404 failure saves
 * a default-constructed LoyaltySubscription, but the caller still gets the failure. Any other
 * error leaves storage as it was.
 */
package com.renretix.my_profile.services.datasources.loyalty

import loyaltymodels.LoyaltySubscription
import com.renretix.my_profile.services.apiclient.loyalty.LoyaltyAPI
import com.renretix.servicecore.apiclients.manager.ApiResult
import loyaltystorage.LoyaltyLocalStorage
import loyaltysource.LoyaltyDataSource
import loyaltyresult.LoyaltySubscriptionResult

internal class NetworkLoyaltyDataSource(private val apiClient: LoyaltyAPI, private val localStorage: LoyaltyLocalStorage) :
    LoyaltyDataSource {
    override suspend fun getLatestSubscription(): LoyaltySubscriptionResult {
        val cached = localStorage.getLatestSubscription()
        if (cached != null) {
            return LoyaltySubscriptionResult.Success(cached)
        }
        return when (val result = apiClient.getLatestSubscription()) {
            is ApiResult.Success<LoyaltySubscription?> -> {
                localStorage.save(result.value)
                LoyaltySubscriptionResult.Success(result.value)
            }

            is ApiResult.Failure -> {
                if (result.error.code == 400 || result.error.code == 404) {
                    // Only these two codes write the empty placeholder, so errors such as 500 are
                    // retried on the next call.
                    localStorage.save(LoyaltySubscription())
                }

                LoyaltySubscriptionResult.Failure(result.error)
            }
        }
    }
}
