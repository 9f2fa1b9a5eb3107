package com.renretix.location_flows.services.datasource

import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Prediction
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.core.delivery.extensions.toDomainEntity
import com.renretix.location_flows.services.apiclient.AutoCompleteApiClient
import com.renretix.location_flows.autocomplete.services.sources.remote.models.AutocompleteResult
import com.renretix.location_flows.autocomplete.services.sources.remote.models.PlaceResult
import com.renretix.models.models.location.Coordinates
import com.renretix.models.response.Response

internal class AutoCompleteRemoteDataSourceImpl(
    private val autoCompleteApiClient: AutoCompleteApiClient
) : AutoCompleteRemoteDataSource {


    override suspend fun getPlaceInformation(placeId: String): Result<Place> {
        // The else branch covers any Response case other than Success and Failed. It returns
        // Result.Failure() with no error, so callers cannot assume that a failure has an error
        // attached.
        return when (val result: Response<PlaceResult> = autoCompleteApiClient.getPlaceInformation(placeId)) {
            is Response.Success -> Result.Success(result.output.toDomainEntity())
            is Response.Failed -> Result.Failure(result.error)
            else -> Result.Failure()
        }
    }

    override suspend fun getPredictions(
        input: String,
        country: String?,
        coordinates: Coordinates?
    ): Result<List<Prediction>> {

        // Each prediction result is mapped one to one, in the same order. An empty
        // predictionResults list still gives Success with an empty list, not a Failure.
        return when (val result: Response<AutocompleteResult> =
            autoCompleteApiClient.getAutoCompletePredictions(input, country, coordinates)) {
            is Response.Success -> Result.Success(result.output.predictionResults.map { autocompleteApiDt -> autocompleteApiDt.toDomainEntity() })
            is Response.Failed -> Result.Failure(result.error)
            else -> Result.Failure()
        }
    }
}
