/*
 * Declares the deprecated callback form of reverse geocoding: instead of suspending and returning
 * a Response, the caller passes optional success, error and finish callbacks.
 */
package com.renretix.location_flows.services.apiclient

import com.renretix.location_flows.services.dtos.ReverseGeoCodingResult
import com.renretix.models.errors.ServiceError

@Deprecated ("use GeoLocationApiClient instead")
interface GeoLocationApiClientLegacy {
    @Deprecated ("use GeoLocationApiClient instead")
    fun getReverseGeoCodedAddress(
        lat: Double,
        lng: Double,
        uuid: String?,
        onSuccess: ((ReverseGeoCodingResult) -> Unit)? = null,
        onError: ((ServiceError) -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    )
}
