/*
 * Builds a resolver request from one location lookup plus the caller's ids, page selectors and
 * variation, then sends it through the repository. After that, it fires an interaction for each
 * loaded component and returns the response.
 */
package com.renretix.food_discovery.businesslogic.usecases

import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import com.renretix.food_discovery.businesslogic.exceptions.FoodDiscoveryException
import com.renretix.food_discovery.services.repositories.AlchemistResolverRepository

import entities.ResolverRequest
import entities.ResolverResponse

import interactionutils.triggerInteraction

internal class FetchFoodHomeFromAlchemist(
    private val repository: AlchemistResolverRepository,
    private val getLocationParams: GetLocationParams,
    private val interactionTrigger: InteractionTrigger
){
    suspend operator fun invoke(
        requestedIds: List<String>,
        pageSelectors: List<ResolverRequest.PageSelector>,
        variation: String?,
        isLandingCembeedAvailable: Boolean,
        cembeeLayoutPayload: Map<String, Any>
    ): ResolverResponse {
        // Without location params, the call throws locationUnavailable before any request is built
        // or sent.
        val locationParams = getLocationParams() ?: throw FoodDiscoveryException.locationUnavailable()
        val coordinates = ResolverRequest.Coordinates(locationParams.latitude, locationParams.longitude)
        val address = locationParams.addressId
        val screenSize = ResolverRequest.ScreenSize(locationParams.screenSize)
        val resolverOptions = ResolverRequest.Options(
            coordinates,
            address,
            variation,
            requestedIds,
            pageSelectors,
            screenSize
        )
        val params = ResolverRequest(resolverOptions)

        // The landing flag goes only to the repository and leaves the request itself unchanged.
        val result = repository.resolve(params, isLandingCembeedAvailable)
        // Only components that finished loading fire their interactions
        result.components?.filter {
            // The match ignores case, so "LOADED" also counts; a null component list fires
            // nothing.
            it.status.equals("loaded", ignoreCase = true)
        }?.forEach {
            interactionTrigger.triggerInteraction(it, cembeeLayoutPayload)
        }
        // The response is returned as received, including components that were not loaded.
        return result
    }
}
