/*
 * Implements AutoCompleteApiClient using the apiClient inherited from BaseApiClient to create a
 * GeoLocationService for each request. Both methods follow the same path: create the service keyed
 * by the endpoint's function reference, build the call with the arguments, then invoke it and
 * return its Response unchanged.
 */
package com.renretix.location_flows.services.apiclient

import com.renretix.location_flows.autocomplete.services.sources.remote.models.AutocompleteResult
import com.renretix.location_flows.autocomplete.services.sources.remote.models.PlaceResult
import com.renretix.models.models.location.Coordinates
import com.renretix.models.response.Response
import com.renretix.servicecore.apiclients.base.BaseApiClient
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.internal.core.ApiClient

/**
 * Execute the service
 */
class AutoCompleteApiClientImpl(
    apiClient: ApiClient,
    apiManager: ApiManager,
    serviceErrorManager: ServiceErrorManager,
) : BaseApiClient(apiClient, apiManager, serviceErrorManager),
    AutoCompleteApiClient {
    @SuppressWarnings("detekt")
    override suspend fun getAutoCompletePredictions(
        input: String,
        country: String?,
        coordinates: Coordinates?
    ): Response<AutocompleteResult> {
        val service = apiClient.create<GeoLocationService>(GeoLocationService::autoCompleteAsync)
        // Coordinates are split into separate lat and lng arguments, and null coordinates pass
        // null for both, so lat and lng are always both set or both null.
        return service.autoCompleteAsync(
            input,
            country,
            coordinates?.lat,
            coordinates?.lng
        ).invoke()
    }

    @SuppressWarnings("detekt")
    override suspend fun getPlaceInformation(placeId: String): Response<PlaceResult> {
        // The placeId is passed through unchecked, and no try/catch surrounds this call, so how
        // failures reach the caller depends on invoke.
        val service = apiClient.create<GeoLocationService>(GeoLocationService::placeInformationAsync)
        return service.placeInformationAsync(placeId).invoke()
    }
}
