package com.renretix.food_discovery.businesslogic.usecases

import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import com.renretix.food_discovery.businesslogic.entities.SearchQuery
import com.renretix.food_discovery.businesslogic.exceptions.FoodDiscoveryException
import com.renretix.food_discovery.services.repositories.AlchemistResolverRepository
import models.AlchemistResponse
import models.GeoPoint
import models.SearchRequest

internal class FetchSearchResultsFromAlchemist(
    private val repository: AlchemistResolverRepository,
    private val getLocationParams: GetLocationParams,
    private val interactionTrigger: InteractionTrigger
) {
    /**
     * Location is required before building the query; without one this throws instead of searching
     * with partial data, so callers must handle FoodDiscoveryException.
     */
    suspend operator fun invoke(request: SearchRequest): AlchemistResponse {
        val location = getLocationParams() ?: throw FoodDiscoveryException.locationNotFound()
        
        // The address combines the street from the device location with city and neighborhood from
        // the request, and the label is always left null.
        val searchQuery = SearchQuery(
            businessTypes = request.query,
            details = SearchQuery.SearchDetails(
                searchId = request.searchId,
                searchText = request.searchText,
                zoneId = location.zoneId,
                coordinates = GeoPoint(location.latitude, location.longitude),
                sessionId = request.sessionId,
                address = SearchQuery.SearchAddress(
                    streetName = location.street,
                    city = request.city,
                    neighborhood = request.neighborhood,
                    label = null
                ),
                selections = request.selections,
                origin = request.origin
            )
        )
        
        // Interactions fire only after the repository returns, so a failed search triggers none.
        val response = repository.search(searchQuery)
        
        // Trigger loaded interactions for items with status 'loaded'
        response.items?.filter { it.status.equals("loaded", ignoreCase = true) }?.forEach { item ->
            interactionTrigger.trigger(item, null)
        }
        
        return response
    }
}
