package com.renretix.food_discovery.businesslogic.usecases

import com.renretix.food_discovery.businesslogic.entities.DataSearchedBody
import com.renretix.food_discovery.services.apiclient.DiscoveryApiClient
import com.renretix.servicecore.internal.core.ApiClient

/** Takes a query out of the user's recent searches (searchx/saved-searches, DELETE). */
internal class DeleteSearchedUseCase(
    private val apiClient: ApiClient,
) {
    suspend operator fun invoke(dataSearchedBody: DataSearchedBody) {
        apiClient.create(DiscoveryApiClient::class, DiscoveryApiClient::deleteSearched).deleteSearched(dataSearchedBody)
    }
}
