/*
 * Contract for finding a city by its name; the result may be null.
 */
package com.renretix.location_flows.businesslogic.usecases.locationcities

import com.renretix.models.models.location.City

interface GetCityByName {
    suspend operator fun invoke(cityName: String): City?
}
