package com.renretix.food_discovery.businesslogic.usecases

import com.renretix.food_discovery.businesslogic.entities.DataSearchedBody
import com.renretix.food_discovery.services.apiclient.DiscoveryApiClient
import com.renretix.servicecore.internal.core.ApiClient

/** Keeps a searched query among the user's recent searches (searchx/saved-searches). */
internal class SaveSearchUseCase(
    private val apiClient: ApiClient,
) {
    suspend operator fun invoke(dataSearchedBody: DataSearchedBody) {
        apiClient.create(DiscoveryApiClient::class, DiscoveryApiClient::saveSearched).saveSearched(dataSearchedBody)
    }
}
