/*
 * Declares the data-source contract for autocomplete: text predictions for a typed input, and full
 * place details for a chosen prediction id, each wrapped in a Result.
 */
package com.renretix.location_flows.autocomplete.domain.repository

import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Prediction
import com.renretix.location_core.utils.wrappers.Result

internal interface AutoCompleteRepository {
    suspend fun getPredictions(input: String, withCurrentCoordinates: Boolean): Result<List<Prediction>>
    suspend fun getPlaceInformation(placeId: String): Result<Place>
}
