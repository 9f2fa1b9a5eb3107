/*
 * Merges search predictions for a query. Recently searched matches come first, followed by
 * saved-address matches when the caller asks for them.
 */
package com.renretix.location_flows.address_search.domain.usecases

import com.renretix.location_flows.core.domain.entities.SearchPrediction
import com.renretix.location_flows.core.domain.usecases.predictions.GetPredictionsFromRecentlySearched
import com.renretix.location_flows.core.domain.usecases.predictions.GetPredictionsFromUserAddresses
import javax.inject.Inject

class GetSearchPredictionUseCaseImpl @Inject constructor(
    private val getPredictionsFromUserAddresses: GetPredictionsFromUserAddresses,
    private val getPredictionsFromRecentlySearched: GetPredictionsFromRecentlySearched
) : GetSearchPredictionUseCase {
    override suspend fun invoke(query: String, showAddressSaved: Boolean): List<SearchPrediction> {
        val predictions: MutableList<SearchPrediction> = mutableListOf()
        val recentlySearchedPredictions = getPredictionsFromRecentlySearched(query)
        // When showAddressSaved is false, the saved-address lookup is skipped entirely and only
        // recent matches are returned.
        val userAddressPredictions = if (showAddressSaved) getPredictionsFromUserAddresses(query) else listOf()
        // The order of the addAll calls sets the output order. Nothing is deduplicated, so a place
        // found in both sources appears twice.
        predictions.addAll(recentlySearchedPredictions)
        predictions.addAll(userAddressPredictions)
        return predictions
    }
}
