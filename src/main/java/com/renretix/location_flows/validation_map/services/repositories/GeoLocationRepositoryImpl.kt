/*
 * Turns a latitude and longitude into a domain address by asking the remote data source to
 * reverse-geocode it. On success, it first stores the response's area matching type in the area
 * repository and then maps the response to a domain entity. On failure, it passes the same error
 * on and leaves the area repository untouched.
 */
package com.renretix.location_flows.validation_map.services.repositories

import com.renretix.location_core.businesslogic.entities.domain.reverse.ReverseGeoCodedAddress
import com.renretix.location_core.services.repositories.AreaRepository
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.core.delivery.extensions.toDomainEntity
import com.renretix.location_flows.validation_map.domain.repositories.GeoLocationRepository
import com.renretix.location_flows.validation_map.services.sources.remote.GeoLocationRemoteDataSource
import com.renretix.location_flows.validation_map.services.sources.remote.models.response.ReverseGeoCodingResult

import javax.inject.Inject

internal class GeoLocationRepositoryImpl @Inject constructor(
    private val geoLocationRemoteDataSource: GeoLocationRemoteDataSource,
    private val areaRepository: AreaRepository
) : GeoLocationRepository {

    private fun handleResultSuccess(result: ReverseGeoCodingResult): Result.Success<ReverseGeoCodedAddress> {
        // A missing matching type is stored as an empty string, so every successful lookup
        // overwrites the previous area resolution.
        areaRepository.setAreaResolution(result.areaMatchingType ?: "")
        return Result.Success(result.toDomainEntity())
    }

    override suspend fun reverseGeocodeLocation(
        lat: Double,
        lng: Double
    ): Result<ReverseGeoCodedAddress> =
        when (val result = geoLocationRemoteDataSource.reverseGeocodeLocation(lat, lng)) {
            is Result.Success ->
                handleResultSuccess(result.value)
            is Result.Failure ->
                Result.Failure(result.error)
        }
}
