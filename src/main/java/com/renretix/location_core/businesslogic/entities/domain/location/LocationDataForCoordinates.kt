/*
 * Groups the city and country tied to a set of coordinates, and either one may be null.
 */
package com.renretix.location_core.businesslogic.entities.domain.location

import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country

data class LocationDataForCoordinates(
    val city: City?,
    val country: Country?
)
