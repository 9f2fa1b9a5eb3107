/*
 * Builds address suggestions for a query by joining predictions from recently searched addresses
 * with predictions from the user's saved addresses, when the country supports saved addresses.
 */
package com.renretix.location_flows.address_search.domain.usecases

import com.renretix.location_flows.core.domain.usecases.predictions.GetPredictionsFromRecentlySearched
import com.renretix.location_flows.core.domain.usecases.predictions.GetPredictionsFromUserAddresses
import tf1.AddressPrediction

class GetSearchPredictionUseCase internal constructor(
    private val getPredictionsFromUserAddresses: GetPredictionsFromUserAddresses,
    private val getPredictionsFromRecentlySearched: GetPredictionsFromRecentlySearched,
) {
    suspend fun getPredictions(query: String, countrySupportSavedAddresses: Boolean): List<AddressPrediction> {
        val predictions = mutableListOf<AddressPrediction>()
        predictions.apply {
            // Recent-search predictions are added first, so they come before saved-address
            // predictions in the returned list; duplicates across sources are kept.
            addAll(getPredictionsFromRecentlySearched.getPredictions(query))
            // When the flag is false, the saved-address source is never queried.
            if (countrySupportSavedAddresses) addAll(getPredictionsFromUserAddresses.getPredictions(query))
        }
        return predictions
    }
}
