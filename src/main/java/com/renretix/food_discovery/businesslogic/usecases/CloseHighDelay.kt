package com.renretix.food_discovery.businesslogic.usecases

import com.renretix.food_discovery.services.apiclient.DiscoveryApiClient
import com.renretix.servicecore.internal.core.ApiClient

/**
 * Tells the food search that the user closed the high-delay notice of [origin] (searchx/food-bff/high-delay-closed).
 */
class CloseHighDelay(
    private val apiClient: ApiClient,
) {
    suspend operator fun invoke(origin: String) {
        apiClient.create(DiscoveryApiClient::class, DiscoveryApiClient::closeHighDelay).closeHighDelay(origin)
    }
}
