/*
 * Use case that reads the repository's current coordinates and copies their latitude and longitude
 * into a new Coordinates model.
 */
package com.renretix.shop_map.businesslogic.usecases

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Coordinates
import javax.inject.Inject

internal class GetMyCurrentCoordinates @Inject constructor(
    private val locationDataRepository: LocationDataRepository,
) {

    operator fun invoke(): Coordinates {
        val coord = locationDataRepository.currentCoordinates
        return Coordinates(coord.getLat(), coord.getLng())
    }
}
