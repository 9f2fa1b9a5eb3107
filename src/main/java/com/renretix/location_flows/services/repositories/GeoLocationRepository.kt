/*
 * Declares reverse geocoding of a latitude and longitude in two forms, one with callbacks and one
 * suspending.
 */
package com.renretix.location_flows.services.repositories

import com.renretix.location_core.businesslogic.entities.domain.reverse.ReverseGeoCodedAddress
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.models.errors.ServiceError

interface GeoLocationRepository {
    /**
     * In the callback form, results arrive through the optional success, error and finish
     * callbacks instead of a return value.
     */
    fun reverseGeocodeLocation(
        lat: Double,
        lng: Double,
        onSuccess: ((ReverseGeoCodedAddress) -> Unit)?,
        onError: ((ServiceError) -> Unit)?,
        onFinish: (() -> Unit)?
    )
    suspend fun reverseGeocodeLocation(
        lat: Double,
        lng: Double
    ):  Result<ReverseGeoCodedAddress>
}
