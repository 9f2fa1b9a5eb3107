package com.renretix.location_core.services.apiclient

import com.renretix.location_core.services.dtos.CityForCoordinateResult
import com.renretix.location_core.services.dtos.GetCitiesForCountryResult
import com.renretix.models.models.location.StreetType
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.ServiceInfo
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The country and city catalogue: the cities of a country, the city and country a point falls
 * in, and the street types of a country.
 */
@ServiceInfo
interface LocationService {

    @GET("countries/{countryId}/cities")
    suspend fun getCities(
        @Path("countryId") countryId: Long,
    ): ApiResult<GetCitiesForCountryResult>

    @GET("locations/city")
    suspend fun getCityForCoordinates(
        @Query("lat") latitude: String,
        @Query("lng") longitude: String,
    ): ApiResult<CityForCoordinateResult>

    @GET("countries/{countryId}/streetTypes")
    suspend fun getStreetTypes(
        @Path("countryId") countryId: Long,
    ): ApiResult<List<StreetType>>
}
