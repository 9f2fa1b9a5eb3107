/*
 * Finds a city by name within the country whose id is read from the location data repository.
 */
package com.renretix.location_flows.businesslogic.usecases.locationcities

import com.renretix.location_core.services.repositories.LocationCitiesRepository
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.City

class GetCityByNameImpl(
    private val locationCitiesRepository: LocationCitiesRepository,
    private val locationDataRepository: LocationDataRepository
) : GetCityByName {
    override suspend fun invoke(cityName: String): City? {
        // A Success returns the repository value as it is, which may be null. Any other Result
        // gives a default City() instead of null.
        return when (val res = locationCitiesRepository.getCityByName(
            locationDataRepository.getCountryId(),
            cityName
        )) {
            is Result.Success -> res.value
            else -> City()
        }
    }
}
