/*
 * Declares the suspending autocomplete contract: predictions for an input string, optionally
 * narrowed by country and coordinates, and details for a chosen place by its id, each wrapped in
 * Response.
 */
package com.renretix.location_flows.services.apiclient

import com.renretix.location_flows.autocomplete.services.sources.remote.models.AutocompleteResult
import com.renretix.location_flows.autocomplete.services.sources.remote.models.PlaceResult
import com.renretix.models.models.location.Coordinates
import com.renretix.models.response.Response

interface AutoCompleteApiClient {
    suspend fun getAutoCompletePredictions(
        input: String,
        country: String? = null,
        coordinates: Coordinates? = null
    ): Response<AutocompleteResult>

    suspend fun getPlaceInformation(placeId: String): Response<PlaceResult>
}
