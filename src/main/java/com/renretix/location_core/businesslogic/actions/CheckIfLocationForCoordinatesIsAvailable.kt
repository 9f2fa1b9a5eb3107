/*
 * Declares a single-method check on location data for coordinates, callable as a function.
 */
package com.renretix.location_core.businesslogic.actions

import com.renretix.location_core.businesslogic.entities.domain.location.LocationDataForCoordinates

interface CheckIfLocationForCoordinatesIsAvailable {
    operator fun invoke(locationDataForCoordinates: LocationDataForCoordinates): Boolean
}
