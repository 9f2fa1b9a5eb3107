/*
 * Declares suspending city and location queries, and each returns a Result wrapper: a city by
 * name, the cities of a country, location data for a point, and the street types of a country.
 */
package com.renretix.location_core.services.repositories

import com.renretix.location_core.businesslogic.entities.domain.location.LocationDataForCoordinates
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.models.models.location.City
import com.renretix.models.models.location.StreetType

interface LocationCitiesRepository {
    suspend fun getCityByName(countryId: Long?, cityName: String): Result<City>
    suspend fun getCitiesForCountry(countryId: Long? = null): Result<List<City>>
    /**
     * Latitude and longitude come in as strings here, while AreaRepository takes them as Doubles.
     */
    suspend fun getLocationDataForCoordinates(
        lat: String,
        lng: String
    ): Result<LocationDataForCoordinates>

    suspend fun getStreetTypes(countryId: Long): Result<List<StreetType>>
}
