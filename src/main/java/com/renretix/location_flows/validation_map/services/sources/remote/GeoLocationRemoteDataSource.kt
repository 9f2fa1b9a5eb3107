/*
 * Adapts the API client's reverse-geocoding call to AddressRepositoryResult. A successful
 * ApiResult passes its data through unchanged, and a Failure carries its error into
 * AddressRepositoryResult.Error.
 */
package com.renretix.location_flows.validation_map.services.sources.remote

import com.renretix.location_flows.validation_map.services.sources.remote.apiclient.GeoLocationApiService
import com.renretix.location_flows.validation_map.services.sources.remote.models.response.ReverseGeoCodingResult
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.location_core.domain.entities.AddressRepositoryResult

class GeoLocationRemoteDataSource(
    private val geoLocationApiService: GeoLocationApiService
) {
    suspend fun reverseGeocodeLocation(latitude: Double, longitude: Double): AddressRepositoryResult<ReverseGeoCodingResult> {
        // The third argument of reverseAsync is null on every call made from here.
        return when (val response = geoLocationApiService.reverseAsync(latitude, longitude, null)) {
            is ApiResult.Success -> {
                val result = response.data
                AddressRepositoryResult.Success(result)
            }
            is ApiResult.Failure -> AddressRepositoryResult.Error(response.error)
        }
    }
}
