/*
 * Calls the reverse-geocoding endpoint and turns its API result into the shared Result wrapper.
 * Successes keep the raw response, and failures become a ServiceError.
 */
package com.renretix.location_flows.validation_map.services.sources.remote

import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.validation_map.services.sources.remote.apiclient.GeoLocationService
import com.renretix.location_flows.validation_map.services.sources.remote.models.response.ReverseGeoCodingResult
import com.renretix.models.errors.ServiceError
import com.renretix.servicecore.apiclients.manager.ApiResult

import javax.inject.Inject

internal class GeoLocationRemote @Inject constructor(
    private val geoLocationService: GeoLocationService
) : GeoLocationRemoteDataSource {
    override suspend fun reverseGeocodeLocation(
        lat: Double,
        lng: Double
    ): Result<ReverseGeoCodingResult> =
        when (val result = geoLocationService.reverseAsync(lat, lng, null)) {
            is ApiResult.Success ->
                Result.Success(result.value)
            is ApiResult.Failure ->
                Result.Failure(result.error.run { ServiceError(code, statusCode, message, body) })
        }
}
