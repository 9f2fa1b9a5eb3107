package com.renretix.food_discovery.businesslogic.usecases

import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import com.renretix.food_discovery.businesslogic.exceptions.FoodDiscoveryException
import com.renretix.food_discovery.services.repositories.AlchemistResolverRepository
import models.AlchemistResponse
import models.SuggestionsRequest

internal class FetchSuggestionsFromAlchemist(
    private val repository: AlchemistResolverRepository,
    private val getLocationParams: GetLocationParams,
    private val interactionTrigger: InteractionTrigger
) {
    suspend operator fun invoke(
        query: String,
        sessionId: String,
        origin: String,
        screenCapabilities: String,
        businessCategory: String
    ): AlchemistResponse {
        // Unlike the preview count, a missing location is an error here and the suggestions
        // request is never sent.
        val location = getLocationParams() ?: throw FoodDiscoveryException.locationNotFound()
        
        val request = SuggestionsRequest(
            sessionId = sessionId,
            context = SuggestionsRequest.SuggestionsContext(
                params = SuggestionsRequest.SuggestionsContext.SuggestionsParams(
                    origin = origin,
                    typingText = query,
                    screenCapabilities = screenCapabilities,
                    businessCategory = businessCategory,
                    coordinates = SuggestionsRequest.SuggestionsContext.SuggestionsParams.Coordinates2(
                        lat = location.latitude.toString(),
                        lon = location.longitude.toString()
                    )
                )
            )
        )
        
        // Items are triggered only when their status equals "loaded" ignoring case; a null item
        // list triggers nothing and the response is still returned.
        val response = repository.suggestions(request)
        
        // Trigger loaded interactions for items with status 'loaded'
        response.items?.filter { it.status.equals("loaded", ignoreCase = true) }?.forEach { item ->
            interactionTrigger.trigger(item, null)
        }
        
        return response
    }
}
