/*
 * Fetches a pre-search page from the Alchemist resolver repository, using a body built from the
 * stored location, origin, business type and optional vendor. After the page returns, it sends
 * interactions for tracking components whose trigger is "loaded". GetLocationParams must return a
 * location, or a FoodDiscoveryException is thrown before any request.
 */
package com.renretix.food_discovery.businesslogic.usecases

import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import com.renretix.food_discovery.businesslogic.entities.GetPreSearchBody
import com.renretix.food_discovery.businesslogic.exceptions.FoodDiscoveryException
import com.renretix.food_discovery.services.repositories.AlchemistResolverRepository
import discovery.AlchemistPage

internal class FetchPreSearchFromAlchemist(
    private val repository: AlchemistResolverRepository,
    private val getLocationParams: GetLocationParams,
    private val interactionTrigger: InteractionTrigger,
    ) {

    suspend operator fun invoke(
        section: String,
        businessType: String,
        origin: String,
        vendorId: String?,
    ): AlchemistPage {
        val location = getLocationParams() ?: throw FoodDiscoveryException("Location not available")
        // Coordinates are sent as strings here, and the area id goes along as locationArea.
        // vendorId is set both in the context and on the data itself, and contextVariables is
        // always null.
        val data = GetPreSearchBody.Data(
            GetPreSearchBody.Data.Context(
                location = GetPreSearchBody.Data.Context.Location(
                    latitude = location.lat.toString(),
                    longitude = location.lng.toString(),
                ),
                locationArea = location.areaId,
                countryCode = location.countryCode,
                origin = origin,
                businessType = businessType,
                vendorId = vendorId,
            ),
            vendorId = vendorId,
            contextVariables = null,
        )
        val body = GetPreSearchBody(
            section = section,
            data = data,
        )
        // Interactions are sent only after the page has been fetched. A null trackingComponents
        // list sends none, and because the trigger match ignores case, "Loaded" also fires.
        return repository.fetchPreSearchAlchemistPage(
            body,
        ).also {
            // Fire the interactions of the components that arrived already loaded
            it.trackingComponents?.filter { item ->
                item.trigger.equals("loaded", ignoreCase = true)
            }?.forEach { item ->
                interactionTrigger.send(item.id, item.properties)
            }
        }
    }

}
