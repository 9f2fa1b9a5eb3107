package com.renretix.food_discovery.businesslogic.usecases

import alchemist.AlchemistResponse
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import com.renretix.food_discovery.businesslogic.entities.GetPreSearchBody
import com.renretix.food_discovery.businesslogic.exceptions.FoodDiscoveryException
import com.renretix.food_discovery.services.repositories.AlchemistResolverRepository

internal class FetchPreSearchFromAlchemist(
    private val repository: AlchemistResolverRepository,
    private val getLocationParams: GetLocationParams,
    private val interactionTrigger: InteractionTrigger,
    ) {

    suspend operator fun invoke(
        vertical: String,
        street: String,
        number: String,
        neighborhood: String,
    ): AlchemistResponse {
        // Fails with a FoodDiscoveryException before any request when no location is available.
        val location = getLocationParams() ?: throw FoodDiscoveryException.create()
        val data = GetPreSearchBody.Data(
            GetPreSearchBody.Data.Context(
                coordinates = GetPreSearchBody.Data.Context.Coordinates(
                    latitude = location.latitude.toString(),
                    longitude = location.longitude.toString(),
                ),
                addressName = location.addressName,
                selectedZoneId = location.zone,
                streetNumber = number,
                streetName = street,
                neighborhood = neighborhood,
            ),
        )
        val body = GetPreSearchBody(
            clientId = vertical,
            data = data,
        )
        return repository.resolvePreSearch(
            body = body,
        ).also {
            // Fire the interactions of the components that arrived already loaded
            it.items?.filter { item ->
                item.status.equals("loaded", ignoreCase = true)
            }?.forEach { item ->
                interactionTrigger(item, null)
            }
        }
    }

}
