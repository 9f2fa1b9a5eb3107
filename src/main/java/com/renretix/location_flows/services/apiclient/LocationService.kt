/*
 * Retrofit endpoints for location reference data: the cities of a country, the areas of a city, a
 * country's street types, and the city at a coordinate pair. All are suspend functions using the
 * default ServiceInfo, so callers await them inside a coroutine. getCityForCoordinates takes
 * latitude and longitude as strings, so the caller decides how they are formatted.
 */
package com.renretix.location_flows.services.apiclient

import com.renretix.location_core.services.dtos.CityForCoordinateResult
import com.renretix.location_flows.services.dtos.GetAreasForCityResult
import com.renretix.location_core.services.dtos.GetCitiesForCountryResult
import com.renretix.models.models.location.StreetType
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.Errors
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface LocationService {

    @ParseVersion
    @ServiceInfo
    @CacheInfo
    @GET("countries/{countryId}/cities")
    suspend fun getCities(
        @Path("countryId") countryId: Long
    ): GetCitiesForCountryResult

    /**
     * withRestaurants is not nullable, so the flag is sent as true or false on every request.
     */
    @ParseVersion
    @ServiceInfo
    @CacheInfo
    @GET("cities/{cityId}/areas")
    suspend fun getAreas(
        @Path("cityId") cityId: Long,
        @Query("withRestaurants") withRestaurants: Boolean
    ): GetAreasForCityResult

    /**
     * The return type is nullable, so callers must handle a null result as well as an empty list.
     */
    @ParseVersion
    @ServiceInfo
    @CacheInfo
    @GET("countries/{countryId}/streetTypes")
    suspend fun getStreetTypes(
        @Path("countryId") countryId: Long
    ): List<StreetType>?

    @Errors
    @ParseVersion
    @ServiceInfo
    @CacheInfo
    @GET("locations/city")
    suspend fun getCityForCoordinates(
        @Query("lat") latitude: String,
        @Query("lng") longitude: String
    ): CityForCoordinateResult?
}
