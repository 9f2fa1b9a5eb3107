/*
 * Implements GeoLocationApiClient with a GeoLocationService created from the inherited apiClient
 * for each request. Reverse geocoding builds a call and returns whatever invoking it yields.
 * locateAddress instead calls the service directly and builds the Response itself, turning errors
 * into Response.Failed through the inherited serviceErrorManager.
 */
package com.renretix.location_flows.services.apiclient

import com.renretix.models.results.LocationAddressResult
import com.renretix.location_flows.services.dtos.ReverseGeoCodingResult
import com.renretix.models.response.Response
import com.renretix.servicecore.apiclients.base.BaseApiClient
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.internal.core.ApiClient
import kotlin.coroutines.cancellation.CancellationException

/**
 * Execute the service
 */
class GeoLocationApiClientImpl(
    apiClient: ApiClient,
    apiManager: ApiManager,
    serviceErrorManager: ServiceErrorManager,
) : BaseApiClient(apiClient, apiManager, serviceErrorManager), GeoLocationApiClient {
    override suspend fun getReverseGeoCodedAddress(
        lat: Double,
        lng: Double,
        uuid: String?
    ): Response<ReverseGeoCodingResult> {
        val service = apiClient.create<GeoLocationService>(GeoLocationService::reverseAsync)
        return service.reverseAsync(lat, lng, uuid).invoke()
    }

    /**
     * Unlike the other methods, this call is made directly and any Throwable but a cancellation is
     * wrapped as Response.Failed instead of propagating.
     */
    override suspend fun locateAddress(country: String, city: String, address: String): Response<LocationAddressResult> =
        try {
            val service = apiClient.create<GeoLocationService>(GeoLocationService::locateAddress)
            // Here the service returns the result itself rather than a call to invoke, so success
            // has to be wrapped by hand.
            val result = service.locateAddress(country, city, address)
            Response.Success(result)
        } catch (t: CancellationException) {
            // This catch must stay before the Throwable one, because the first matching catch
            // wins; rethrowing lets coroutine cancellation propagate instead of becoming a failed
            // response.
            throw t
        } catch (t: Throwable) {
            Response.Failed(serviceErrorManager.process(t))
        }
}
