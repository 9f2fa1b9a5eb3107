package com.renretix.location_flows.autocomplete.services.sources.remote

import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Prediction
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.autocomplete.services.sources.remote.models.PlaceResult
import com.renretix.models.models.location.Coordinates

/**
 * The autocomplete service as AutoCompleteRemoteDataSourceImpl serves it and AutocompleteBindsModule
 * binds it (AutoCompleteRemoteDataSource.kt holds another version's class of the same name).
 */
interface AutoCompleteRemoteDataSource {
    suspend fun getPlaceInformation(placeId: String): Result<PlaceResult>

    suspend fun getPredictions(input: String, country: String?, coordinates: Coordinates?): Result<List<Prediction>>
}
