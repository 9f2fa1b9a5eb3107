/*
 * Fetches the street types for a country id from the repository. Unlike the city lookups above,
 * the country id here cannot be null.
 */
package com.renretix.location_flows.businesslogic.usecases.locationcities

import com.renretix.location_core.services.repositories.LocationCitiesRepository
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.models.models.location.StreetType

class GetStreetTypesForCountryUseCase(private val locationCitiesRepository: LocationCitiesRepository) {
    suspend operator fun invoke(countryId: Long): Result<List<StreetType>> = locationCitiesRepository.getStreetTypes(countryId)
}
