/*
 * Fetches the chains redirect for a matching repository through the API client and wraps the
 * response's chains in a DeliveryInfoModel, keeping nothing else from the response.
 */
package com.renretix.food_discovery.services.datasource

import com.renretix.food_discovery.services.apiclient.ChainsResolverApiClient
import com.renretix.fenix.organisms.DeliveryInfoModel
import com.renretix.location_core.services.repositories.MatchingRepository

internal class ChainsDataSourceImpl(private val apiClient: ChainsResolverApiClient) :
    ChainsDataSource {
    override suspend fun getChainsRedirect(
        matching: MatchingRepository
    ): DeliveryInfoModel {
        val response = apiClient.getChainsRedirect(matching)
        return DeliveryInfoModel(
            chains = response.chains()
        )
    }
}
