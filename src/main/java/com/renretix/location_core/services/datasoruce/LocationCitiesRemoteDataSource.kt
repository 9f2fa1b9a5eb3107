/*
 * Contract for fetching a country's cities and street types, and location data for a coordinate
 * pair; each call wraps its answer in Result.
 */
package com.renretix.location_core.services.datasoruce

import com.renretix.location_core.businesslogic.entities.domain.location.LocationDataForCoordinates
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.models.models.location.City
import com.renretix.models.models.location.StreetType

internal interface LocationCitiesRemoteDataSource {

    suspend fun getCitiesForCountry(countryId : Long) : Result<List<City>>

    /**
     * Coordinates are passed as strings here, unlike the Double pair in AreasRemoteDataSource.
     */
    suspend fun getLocationDataForCoordinates(lat: String, lng: String): Result<LocationDataForCoordinates?>

    suspend fun getStreetTypes(countryId : Long): Result<List<StreetType>>
}
