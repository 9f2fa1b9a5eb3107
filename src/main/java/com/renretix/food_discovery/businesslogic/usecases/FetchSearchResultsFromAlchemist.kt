/*
 * Builds a search body from the request and the current location, fetches an Alchemist page
 * through the repository, sends an interaction for each tracking component whose trigger is
 * "loaded", and returns the page. The location is read first, so a missing location stops the call
 * before any fetch or send happens.
 */
package com.renretix.food_discovery.businesslogic.usecases

import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import com.renretix.food_discovery.businesslogic.entities.GetSearchResultBody
import com.renretix.food_discovery.businesslogic.entities.SearchRequest
import com.renretix.food_discovery.businesslogic.exceptions.FoodDiscoveryException
import com.renretix.food_discovery.services.repositories.AlchemistResolverRepository
import discovery.AlchemistPage

internal class FetchSearchResultsFromAlchemist(
    private val repository: AlchemistResolverRepository,
    private val getLocationParams: GetLocationParams,
    private val interactionTrigger: InteractionTrigger
) {
    /**
     * Latitude and longitude fall back separately: a request with latitude 10.0 and no longitude
     * searches at 10.0 and the current location's longitude.
     */
    suspend operator fun invoke(request: SearchRequest): AlchemistPage {
        // A missing location throws FoodDiscoveryException even when the request supplies both
        // coordinates.
        val location = getLocationParams() ?: throw FoodDiscoveryException("Location not available")
        
        // The point searched around is the request's when it names one, else the user's location.
        val searchQuery = GetSearchResultBody(
            section = request.section,
            search = GetSearchResultBody.Search(
                query = request.textQuery,
                addressId = request.selectLocation,
                location = GetSearchResultBody.Location(
                    latitude = request.latitude ?: location.lat,
                    longitude = request.longitude ?: location.lng
                ),
                businessType = request.businessType,
                origin = request.origin,
                listFilterSelected = request.filters,
                vendorId = request.vendorId
            )
        )
        
        val response = repository.fetchAlchemistPage(searchQuery)
        
        // Trigger loaded interactions for items with status 'loaded'
        response.trackingComponents?.filter { it.trigger.equals("loaded", ignoreCase = true) }?.forEach { item ->
            interactionTrigger.send(item.id, item.properties)
        }
        
        // Interactions are sent in list order, one per matching component, before the page is
        // returned unchanged.
        return response
    }
}
