package com.renretix.location_flows.validation_map.services.sources.remote

import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.validation_map.services.sources.remote.apiclient.GeoLocationService
import com.renretix.location_flows.validation_map.services.sources.remote.models.response.ReverseGeoCodingResult
import com.renretix.models.errors.ServiceError
import com.renretix.servicecore.apiclients.manager.ApiResult
import javax.inject.Inject

/**
 * What GeoLocationRemote serves and its Hilt module binds (GeoLocationRemoteDataSource.kt holds another version's class of the same
 * name).
 */
interface GeoLocationRemoteDataSource {
    suspend fun reverseGeocodeLocation(lat: Double, lng: Double): Result<ReverseGeoCodingResult>
}
