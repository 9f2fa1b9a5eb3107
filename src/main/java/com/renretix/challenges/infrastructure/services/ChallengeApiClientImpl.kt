/*
 * Checks a cart's challenge eligibility and turns the outcome into a Response instead of letting
 * exceptions escape, with coroutine cancellation as the one exception passed through.
 */
package com.renretix.challenges.infrastructure.services

import com.renretix.challenges.infrastructure.trackings.data.EligibleInfoResult
import com.renretix.models.response.Response
import com.renretix.servicecore.apiclients.base.BaseApiClient
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.internal.core.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class ChallengeApiClientImpl(apiClient: ApiClient, apiManager: ApiManager, serviceErrorManager: ServiceErrorManager) : BaseApiClient(apiClient, apiManager, serviceErrorManager), ChallengeApiClient {
    override suspend fun getEligible(cartId : String): Response<EligibleInfoResult> {
        return try {
            // The API proxy is built on each call rather than held in a field.
            val api = apiClient.create(ChallengesApi::class, ChallengesApi::getEligible)
            Response.Success(api.getEligible(cartId))
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            // Catches every other Throwable and hands it to the error
            // manager to build the failure.
            Response.Failed(serviceErrorManager.process(throwable))
        }
    }
}
