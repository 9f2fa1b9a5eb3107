/*
 * Copies a chosen place into the shared flow context repository: its latitude and longitude are
 * set first, then the place itself is saved.
 */
package com.renretix.location_flows.core.domain.usecases

import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository
import javax.inject.Inject

class SaveSelectedPlaceImpl @Inject constructor(
    private val locationFlowContextRepository: LocationFlowContextRepository
) : SaveSelectedPlace {
    override suspend operator fun invoke(place: Place) {
        locationFlowContextRepository.setLatitude(place.latitude)
        locationFlowContextRepository.setLongitude(place.longitude)
        // This runs last, so if either coordinate setter throws, the place is not saved.
        locationFlowContextRepository.saveSelectedPlace(place)
    }
}
