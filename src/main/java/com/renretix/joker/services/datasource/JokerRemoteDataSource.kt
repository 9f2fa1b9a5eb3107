/*
 * Adapts the joker API client to the JokerDataSource contract for fetching, accepting and
 * rejecting offers and reading the current one. Each method unwraps the ApiResult: success yields
 * the payload or Unit, and failure is rethrown as a ConnectionException with the error's message
 * and code, so callers catch errors rather than test results.
 */
package com.renretix.joker.services.datasource

import com.renretix.joker.services.apiclient.JokerApiClient
import com.renretix.joker.services.dtos.GetOffersRequest
import com.renretix.joker.services.dtos.JokerOffer
import com.renretix.joker.utils.ConnectionException
import com.renretix.servicecore.apiclients.manager.ApiResult

class JokerRemoteDataSource(private val apiClient: JokerApiClient) : JokerDataSource {
    /**
     * A null result can only come from a successful response, since every failure throws first.
     */
    override suspend fun getOffers(request: GetOffersRequest): JokerOffer? {
        val result = apiClient.getOffers(request)
        return when (result) {
            is ApiResult.Success -> {
                result.data
            }
            is ApiResult.Failure -> {
                throw ConnectionException(result.error.message, result.error.code)
            }
        }
    }

    override suspend fun acceptOffer(offerId: Long, offerCode: Long) {
        when (val result = apiClient.accept(offerId, offerCode)) {
            is ApiResult.Success -> Unit
            is ApiResult.Failure -> throw ConnectionException(result.error.message, result.error.code)
        }
    }

    override suspend fun rejectOffer(offerId: Long) {
        val result = apiClient.reject(offerId)
        when (result) {
            is ApiResult.Success -> Unit
            is ApiResult.Failure -> throw ConnectionException(result.error.message, result.error.code)
        }
    }

    /**
     * The same null rule as getOffers applies here.
     */
    override suspend fun current(): JokerOffer? =
        when (val result = apiClient.current()) {
            is ApiResult.Success -> result.data
            is ApiResult.Failure -> throw ConnectionException(result.error.message, result.error.code)
        }
}
