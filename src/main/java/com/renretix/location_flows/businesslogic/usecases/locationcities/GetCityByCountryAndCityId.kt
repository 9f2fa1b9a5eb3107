/*
 * Looks up one city by id among the cities the repository returns for a country, and gives a
 * default City rather than an error.
 */
package com.renretix.location_flows.businesslogic.usecases.locationcities

import com.renretix.location_core.services.repositories.LocationCitiesRepository
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.models.models.location.City

class GetCityByCountryAndCityId(private val locationCitiesRepository: LocationCitiesRepository) {
    suspend operator fun invoke(countryId: Long? = null, cityId: Long): City {
        return when (val res = locationCitiesRepository.getCitiesForCountry(countryId)) {
            is Result.Success -> {
                // The first city with a matching id wins. No match and a failed fetch both give
                // City(), so callers cannot tell those two cases apart.
                res.value.firstOrNull { it.id == cityId } ?: City()
            }
            is Result.Failure -> City()
        }
    }
}
