/*
 * Builds query parameters from the user's location, fetched from the repository on each call. The
 * lat and c keys are added for every type. Longitude goes under fd_lng and gs_lon for
 * MULTI_VERTICAL, under lng for FIND_DETAIL, and is left out otherwise.
 */
package com.renretix.searchx_web.businesslogic.usecases

import com.renretix.searchx_web.services.repositories.LocationRepository
import com.renretix.searchx_web.services.repositories.LocationRepositoryImpl

internal class GetLocationParamsImpl(
    locationRepository: LocationRepositoryImpl
) : GetLocationParams {

    private val locationRepository = locationRepository as LocationRepository

    override suspend fun buildParams(type: RequiredParamsType): Map<String, String> {
        val queryParams = mutableMapOf<String, String>()
        val location = locationRepository.getUserLocation()
        val geoPoint = location?.geoPoint
        when (type) {
            RequiredParamsType.MULTI_VERTICAL -> {
                queryParams["fd_lng"] = geoPoint?.longitude.toString()
                queryParams["gs_lon"] = geoPoint?.longitude.toString()
            }

            RequiredParamsType.FIND_DETAIL ->
                queryParams["lng"] = geoPoint?.longitude.toString()

            else -> {}
        }
        // If the location or its geoPoint is null, calling toString on the null value stores the
        // text "null" instead of leaving the key out.
        queryParams["lat"] = geoPoint?.latitude.toString()
        queryParams["c"] = location?.locationCode?.code.toString()
        return queryParams
    }
}
