/*
 * Resolves coordinates to a City through the area repository, copying only the area's city id and
 * name.
 */
package com.renretix.location_core.businesslogic.usecases

import com.renretix.location_core.services.repositories.AreaRepository
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Coordinates
import javax.inject.Inject

public class GetCityByCoordinatesImpl @Inject constructor(
    private val areaRepository: AreaRepository
) : GetCityByCoordinates {

    override suspend operator fun invoke(coordinates: Coordinates): City {
        val city = City()
        // On any non-success result the City is returned as it was constructed, with id and name
        // left at their defaults.
        areaRepository.getAreaByCoordinates(coordinates.getLat(), coordinates.getLng()).also { result ->
            if (result is Result.Success) {
                val area = result.value
                city.id = area.cityId
                city.name = area.cityName
            }
        }
        return city
    }
}
