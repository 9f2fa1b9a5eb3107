/*
 * Turns a typed query into autocomplete suggestions. Short queries are cut off locally, and longer
 * ones go to the repository. Each returned Prediction is then mapped to a SearchPrediction tagged
 * with the autocomplete-service origin.
 */
package com.renretix.location_flows.autocomplete.domain.usecases

import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Prediction
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.autocomplete.domain.repository.AutoCompleteRepository
import com.renretix.location_flows.core.domain.entities.PredictionOrigin
import com.renretix.location_flows.core.domain.entities.SearchPrediction
import javax.inject.Inject

internal class GetPredictionsFromAutocompleteServiceImpl @Inject constructor(
    private val autoCompleteRepository: AutoCompleteRepository
) : GetPredictionsFromAutocompleteService {

    override suspend fun invoke(query: String): List<SearchPrediction> {
        return when {
            // With MIN_QUERY_LENGTH at 3, "ab" returns an empty list without calling the
            // repository, while "abc" triggers a lookup.
            query.length < MIN_QUERY_LENGTH -> emptyList()
            else -> {
                getPredictions(query).let {
                    // Any non-success Result becomes an empty list, so callers cannot tell a
                    // failed lookup from one that found no matches.
                    when (it) {
                        is Result.Success -> {
                            it.value.map { item -> item.toSearchPrediction() }
                        }
                        else -> emptyList()
                    }
                }
            }
        }
    }

    private suspend fun getPredictions(query: String): Result<List<Prediction>> {
        // The withCurrentCoordinates flag is always true here, and callers of this use case have
        // no way to turn it off.
        return autoCompleteRepository.getPredictions(query, true)
    }

    private fun Prediction.toSearchPrediction(): SearchPrediction {
        return SearchPrediction(
            id = this.placeId,
            description = this.description,
            origin = PredictionOrigin.FROM_AUTOCOMPLETE_SERVICES,
        )
    }

    companion object {
        private const val MIN_QUERY_LENGTH = 3
    }
}
