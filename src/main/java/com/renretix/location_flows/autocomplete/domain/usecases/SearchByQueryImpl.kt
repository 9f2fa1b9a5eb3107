/*
 * Builds the suggestion list for a search query by asking three prediction sources one after
 * another and joining their results. Recent searches come first, then saved user addresses, then
 * autocomplete-service results.
 */
package com.renretix.location_flows.autocomplete.domain.usecases

import com.renretix.location_flows.core.domain.entities.SearchPrediction
import com.renretix.location_flows.core.domain.usecases.predictions.GetPredictionsFromRecentlySearched
import com.renretix.location_flows.core.domain.usecases.predictions.GetPredictionsFromUserAddresses
import javax.inject.Inject

class SearchByQueryImpl @Inject constructor(
    private val getPredictionsFromAutocompleteService: GetPredictionsFromAutocompleteService,
    private val getPredictionsFromUserAddresses: GetPredictionsFromUserAddresses,
    private val getPredictionsFromRecentlySearched: GetPredictionsFromRecentlySearched,
) : SearchByQuery {

    override suspend fun invoke(query: String, showAddressSaved: Boolean): List<SearchPrediction> {
        val result = mutableListOf<SearchPrediction>()

        // The autocomplete service is called first but its results are appended last, so call
        // order does not decide display order.
        val predictions = getPredictionsFromAutocompleteService(query = query)
        val recentlySearchedPredictions = getPredictionsFromRecentlySearched(query = query)
        // When showAddressSaved is false the user-address source is never called, and only two
        // lists are merged.
        val predictionsFromUserAddress = if (showAddressSaved) getPredictionsFromUserAddresses(query = query) else emptyList()

        // The order of the addAll calls sets display priority. Duplicates across sources are not
        // removed, so the same place can appear more than once.
        result.addAll(recentlySearchedPredictions)
        result.addAll(predictionsFromUserAddress)
        result.addAll(predictions)

        return result
    }
}
