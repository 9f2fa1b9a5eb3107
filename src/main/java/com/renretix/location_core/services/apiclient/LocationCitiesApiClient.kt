/*
 * Contract for remote location lookups: areas of a city, cities of a country, location data for a
 * coordinate pair and street types for a country. Every result comes back wrapped in Response.
 */
package com.renretix.location_core.services.apiclient

import com.renretix.location_core.services.dtos.CityForCoordinateResult
import com.renretix.location_core.services.dtos.GetAreasForCityResult
import com.renretix.location_core.services.dtos.GetCitiesForCountryResult
import com.renretix.models.models.location.StreetType
import com.renretix.models.response.Response

interface LocationCitiesApiClient {
    suspend fun getAreas(cityId: Long, withRestaurants: Boolean): Response<GetAreasForCityResult>
    suspend fun getCitiesForCountry(countryId: Long): Response<GetCitiesForCountryResult>
    /**
     * Coordinates are taken as strings.
     */
    suspend fun getLocationDataForCoordinates(lat: String, lng: String): Response<CityForCoordinateResult>
    suspend fun getStreetTypes(countryId: Long): Response<List<StreetType>>
}
