/*
 * Defines reverse geocoding of a latitude and longitude into an address. It is offered both as a
 * callback form and as a suspend function that returns a Result.
 */
package com.renretix.location_flows.services.datasource

import com.renretix.location_core.businesslogic.entities.domain.reverse.ReverseGeoCodedAddress
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.models.errors.ServiceError

interface GeoLocationRemoteDataSource {

    /**
     * Every callback is nullable, so a caller can leave out any of them.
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
    ): Result<ReverseGeoCodedAddress>
}
