/*
 * Looks up a city by name through the cities repository and returns either the City that was found
 * or a fallback City built from the name.
 */
package com.renretix.location_core.businesslogic.usecases

import com.renretix.location_core.services.repositories.LocationCitiesRepository
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.models.models.location.City
import javax.inject.Inject

public class GetCityByNameImpl @Inject constructor(
    private val locationCitiesRepository: LocationCitiesRepository
) : GetCityByName {

    override suspend operator fun invoke(cityName: String): City {
        // countryId is null so the lookup goes by name alone.
        return when (val result = locationCitiesRepository.getCityByName(countryId = null, cityName = cityName)) {
            is Result.Success -> result.value
            else -> City().apply {
                this.name = cityName
            }
        }
    }
}
