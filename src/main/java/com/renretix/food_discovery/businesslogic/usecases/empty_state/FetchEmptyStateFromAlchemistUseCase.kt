package com.renretix.food_discovery.businesslogic.usecases.empty_state

import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.food_discovery.businesslogic.entities.ComponentSection
import com.renretix.food_discovery.businesslogic.entities.GetEmptyStateBody
import com.renretix.food_discovery.businesslogic.entities.ResolverLocation
import com.renretix.food_discovery.businesslogic.exceptions.FoodDiscoveryException
import com.renretix.food_discovery.businesslogic.usecases.GetLocationParams
import com.renretix.food_discovery.businesslogic.usecases.toSection
import com.renretix.food_discovery.services.apiclient.AlchemistResolverApiClient
import com.renretix.servicecore.apiclients.manager.ApiResponse
import com.renretix.servicecore.internal.core.ApiClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The food home's empty state page (shown when no shop matches the filters), asked of the alchemist
 * resolver for the user's place.
 */
class FetchEmptyStateFromAlchemistUseCase internal constructor(
    private val apiClient: ApiClient,
    private val getLocationParams: GetLocationParams,
    private val componentDictionary: ComponentComposeDictionary,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(): ComponentSection = withContext(ioDispatcher) {
        val location = getLocationParams() ?: throw FoodDiscoveryException("Location not available")
        val body = GetEmptyStateBody(EMPTY_STATE, ResolverLocation(location.lat, location.lng), emptyList())
        when (val response = apiClient.create(AlchemistResolverApiClient::class, AlchemistResolverApiClient::fetchEmptyStatePageBody).fetchEmptyStatePageBody(body)) {
            is ApiResponse.Success -> response.value.toSection(EMPTY_STATE, componentDictionary)
            is ApiResponse.Failure -> throw FoodDiscoveryException("Empty state not available: ${response.error}")
        }
    }

    private companion object {
        const val EMPTY_STATE = "food_home_empty_state"
    }
}
