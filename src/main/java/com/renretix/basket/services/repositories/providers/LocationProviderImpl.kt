/*
 * Builds a LocationState for callers by first asking the deeplink service router for a service
 * registered under the location deeplink. When the router returns one, both the current and saved
 * location come from that service's resolved result. When it returns null, both parts are rebuilt
 * from the local location repository's point, coordinates, home address and selected country
 * instead.
 */
package com.renretix.basket.services.repositories.providers

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter

class LocationProviderImpl(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val locationRepository: LocationDataRepository
) : LocationProvider {

    override suspend fun getLocation(): LocationState {
        val service =
            deeplinkServiceRouter(DEEPLINK_LOCATION, DeeplinkResult::class.java)
        // A null service skips this block, and the elvis branch builds the state from the
        // repository.
        return service?.let {
            LocationState(
                currentLocation = service.resolved().current(),
                savedLocation = service.resolved().saved()
            )
        } ?: LocationState(
            currentLocation = CurrentLocation(
                isDefined = locationRepository.hasPoint(),
                coordinates = locationRepository.currentCoordinates
            ),
            savedLocation = SavedLocation(
                isDefined = locationRepository.homeAddress != null,
                isStandard = locationRepository.homeAddress != null,
                country = locationRepository.selectedCountry
            )
        )
    }

    companion object {
        /**
         * This is the deeplink the router is queried with, together with the DeeplinkResult class
         * it should resolve to.
         */
        const val DEEPLINK_LOCATION = "renretix://location/all"
    }
}
