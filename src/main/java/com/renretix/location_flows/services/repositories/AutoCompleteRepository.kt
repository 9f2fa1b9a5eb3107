/*
 * Declares the autocomplete contract: looking up details for a place id and fetching predictions
 * for typed input, both as suspend calls that return a Result.
 */
package com.renretix.location_flows.services.repositories

import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Prediction
import com.renretix.location_core.utils.wrappers.Result

interface AutoCompleteRepository {
    suspend fun getPlaceInformation(placeId: String) : Result<Place>
    suspend fun getPredictions(input: String, withCurrentCoordinates: Boolean) : Result<List<Prediction>>
}
