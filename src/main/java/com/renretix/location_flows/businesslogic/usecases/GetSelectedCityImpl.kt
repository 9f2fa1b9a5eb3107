package com.renretix.location_flows.businesslogic.usecases

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.City

/**Gets information about the city the user has currently selected. */
class GetSelectedCityImpl(private val locationDataRepository: LocationDataRepository) : GetSelectedCity {
    override fun invoke(): City {
        // Never returns null: with no selected city, a default City is returned.
        return locationDataRepository.getSelectedCity() ?: City()
    }
}
