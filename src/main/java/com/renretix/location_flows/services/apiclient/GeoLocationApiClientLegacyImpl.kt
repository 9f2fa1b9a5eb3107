/*
 * Implements the deprecated callback interface with its own apiClient and apiManager rather than
 * BaseApiClient. It builds the reverse-geocoding call from a GeoLocationService and passes it,
 * with the callbacks, to apiManager.call.
 */
package com.renretix.location_flows.services.apiclient

import com.renretix.location_flows.services.dtos.ReverseGeoCodingResult
import com.renretix.models.errors.ServiceError
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.internal.core.ApiClient

/**
 * Execute the service
 */
class GeoLocationApiClientLegacyImpl(private val apiClient: ApiClient, private val apiManager: ApiManager) : GeoLocationApiClientLegacy {

    @SuppressWarnings("detekt")
    override fun getReverseGeoCodedAddress(
        lat: Double,
        lng: Double,
        uuid: String?,
        onSuccess: ((ReverseGeoCodingResult) -> Unit)?,
        onError: ((ServiceError) -> Unit)?,
        onFinish: (() -> Unit)?
    ) {
        val service = apiClient.create<GeoLocationService>(GeoLocationService::reverseAsync)
        val call = service.reverseAsync(lat, lng, uuid)
        // A null onSuccess becomes a lambda that ignores the result, while onError and onFinish
        // pass through as given, possibly null.
        apiManager.call(
            call,
            onError,
            onFinish
        ) { onSuccess?.invoke(it) }
    }
}
