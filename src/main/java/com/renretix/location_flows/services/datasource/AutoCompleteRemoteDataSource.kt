/*
 * Defines address autocomplete: predictions for typed text, which can be narrowed by country and
 * coordinates, and full place details for one prediction's placeId.
 */
package com.renretix.location_flows.services.datasource

import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Prediction
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.models.models.location.Coordinates

interface AutoCompleteRemoteDataSource {


    /**
     * The country and coordinates default to null, so callers can pass only the input text.
     */
    suspend fun getPredictions(
        input: String,
        country: String? = null,
        coordinates: Coordinates? = null
    ): Result<List<Prediction>>


    suspend fun getPlaceInformation(
        placeId: String
    ): Result<Place>

}
