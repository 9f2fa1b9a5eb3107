/*
 * Builds a suggestions body for a typed query from the caller's section, origin, business type and
 * vendor plus the current location and its country code. It fetches an Alchemist page through the
 * repository, sends an interaction for each tracking component whose trigger is "loaded", and
 * returns the page. Unlike the search use case, the coordinates come only from the current
 * location.
 */
package com.renretix.food_discovery.businesslogic.usecases

import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import com.renretix.food_discovery.businesslogic.exceptions.FoodDiscoveryException
import com.renretix.food_discovery.services.repositories.AlchemistResolverRepository
import discovery.AlchemistPage
import com.renretix.food_discovery.businesslogic.entities.GetSuggestionsBody

internal class FetchSuggestionsFromAlchemist(
    private val repository: AlchemistResolverRepository,
    private val getLocationParams: GetLocationParams,
    private val interactionTrigger: InteractionTrigger
) {
    suspend operator fun invoke(
        query: String,
        section: String,
        origin: String,
        businessType: String,
        vendorId: String?
    ): AlchemistPage {
        // No location means FoodDiscoveryException is thrown before any request is built or sent.
        val location = getLocationParams() ?: throw FoodDiscoveryException("Location not available")
        
        val request = GetSuggestionsBody(
            section = section,
            data = GetSuggestionsBody.Data(
                searched = query,
                origin = origin,
                businessType = businessType,
                location = GetSuggestionsBody.Location(
                    latitude = location.lat,
                    longitude = location.lng
                ),
                countryCode = location.countryCode,
                vendorId = vendorId
            )
        )
        
        // Items are triggered only when their trigger equals "loaded" ignoring case; a null item
        // list triggers nothing and the response is still returned.
        val response = repository.fetchSuggestionsAlchemistPage(request)
        
        // Trigger loaded interactions for items with status 'loaded'
        response.trackingComponents?.filter { it.trigger.equals("loaded", ignoreCase = true) }?.forEach { item ->
            interactionTrigger.send(item.id, item.properties)
        }
        
        // The page is returned unchanged after all matching interactions have been sent; vendorId
        // passes through as given, null included.
        return response
    }
}
