/*
 * Use case contract that loads location data for a latitude and longitude, wrapping success or
 * failure in Result.
 */
package com.renretix.location_core.businesslogic.usecases

import com.renretix.location_core.businesslogic.entities.domain.location.LocationDataForCoordinates
import com.renretix.location_core.utils.wrappers.Result

public interface GetLocationDataForCoordinates {
    public suspend operator fun invoke(latitude: Double, longitude: Double): Result<LocationDataForCoordinates>
}
