package com.renretix.location_core.services.datasoruce

import com.renretix.location_core.businesslogic.entities.domain.location.LocationDataForCoordinates
import com.renretix.location_core.services.apiclient.LocationService
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.models.errors.ServiceError
import com.renretix.models.models.location.City
import com.renretix.models.models.location.StreetType
import com.renretix.servicecore.apiclients.manager.ApiResult
import javax.inject.Inject

internal class LocationCitiesRemoteDataSourceImpl @Inject constructor(
    private val locationService: LocationService,
) : LocationCitiesRemoteDataSource {

    /**
     * A reply without a cities list gives an empty list.
     */
    override suspend fun getCitiesForCountry(countryId: Long): Result<List<City>> =
        locationService.getCities(countryId).toResult { it.cities.orEmpty() }

    /**
     * Coordinates arrive as strings and are passed through without parsing. City and country are
     * mapped independently; either may be null while the other is present.
     */
    override suspend fun getLocationDataForCoordinates(lat: String, lng: String): Result<LocationDataForCoordinates?> =
        locationService.getCityForCoordinates(latitude = lat, longitude = lng).toResult {
            LocationDataForCoordinates(city = it.city, country = it.country)
        }

    override suspend fun getStreetTypes(countryId: Long): Result<List<StreetType>> =
        locationService.getStreetTypes(countryId).toResult { it }

    private inline fun <T, R : Any> ApiResult<T>.toResult(map: (T) -> R): Result<R> = when (this) {
        is ApiResult.Success -> Result.Success(value = map(value))
        is ApiResult.Failure -> Result.Failure(error = error.run { ServiceError(code, statusCode, message, body) })
    }
}
