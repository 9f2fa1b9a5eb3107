/*
 * Returns the latest loyalty subscription, preferring a locally stored copy over a network call.
 * When nothing is stored, the API client is asked. A success is saved locally before it is
 * returned, and a failure is mapped through the error handler.
 */
package com.renretix.my_account.data.datasource

import accountmodels.LoyaltySubscription
import com.renretix.my_account.data.datasource.local.LoyaltyLocalStorage
import com.renretix.my_account.data.remote.LoyaltyApiClient
import com.renretix.servicecore.apiclients.manager.ApiResult
import errorhandling.MyAccountErrorHandler
import errorhandling.MyAccountErrorMapper

internal class LoyaltyDataSourceImpl(
    private val apiClient: LoyaltyApiClient,
    private val localStorage: LoyaltyLocalStorage,
    myAccountErrorHandler: MyAccountErrorMapper
) : LoyaltyDataSource {

    private val myAccountErrorHandler = myAccountErrorHandler as MyAccountErrorHandler

    override suspend fun getLatestSubscription(): LatestSubscriptionResult {
        val localSubscription = localStorage.getLatestSubscription()
        return if (localSubscription != null) {
            LatestSubscriptionResult.LoyaltySubscriptionSuccess(localSubscription)
        } else {
            when (val result = apiClient.getLatestSubscription()) {
                is ApiResult.Failure -> {
                    // A 400 or 404 response stores an empty LoyaltySubscription, so the next call
                    // finds a local value and returns it as a success without calling the API.
                    // Other errors store nothing, so the API is asked again.
                    if (result.error.statusCode == ERROR_CODE || result.error.statusCode == NOT_FOUND_ERROR_CODE) {
                        localStorage.save(LoyaltySubscription())
                    }
                    LatestSubscriptionResult.Failure(myAccountErrorHandler.map(result.error))
                }

                is ApiResult.Success -> {
                    localStorage.save(result.data)
                    LatestSubscriptionResult.LoyaltySubscriptionSuccess(result.data)
                }
            }
        }
    }

    companion object {
        private const val ERROR_CODE = 400
        private const val NOT_FOUND_ERROR_CODE = 404
    }
}
