/*
 * Loads the cities of a country from the repository and hands back its Result as it comes.
 */
package com.renretix.location_flows.businesslogic.usecases.locationcities

import com.renretix.location_core.services.repositories.LocationCitiesRepository
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.models.models.location.City

class GetCitiesForCountryUseCase(private val locationCitiesRepository: LocationCitiesRepository) {
    /**
     * The default null countryId is passed through to the repository unchanged.
     */
    suspend operator fun invoke(countryId: Long? = null): Result<List<City>> = locationCitiesRepository.getCitiesForCountry(countryId)
}
