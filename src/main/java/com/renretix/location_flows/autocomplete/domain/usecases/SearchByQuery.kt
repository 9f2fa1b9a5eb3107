/*
 * Builds one list of address predictions for a query by merging three sources. The fixed order is
 * recently searched, then saved user addresses (only when logged in), then the autocomplete
 * service. The lookups run one after another inside the suspend call. The results are concatenated
 * without removing duplicates, so an address found by several sources appears several times.
 */
package com.renretix.location_flows.autocomplete.domain.usecases

import com.renretix.location_flows.core.domain.usecases.predictions.GetPredictionsFromRecentlySearched
import com.renretix.location_flows.core.domain.usecases.predictions.GetPredictionsFromUserAddresses
import predictions.AddressPrediction

class SearchByQuery(
    private val getPredictionsFromAutocompleteService: GetPredictionsFromAutocompleteService,
    private val getPredictionsFromUserAddresses: GetPredictionsFromUserAddresses,
    private val getPredictionsFromRecentlySearched: GetPredictionsFromRecentlySearched
)  {

    suspend operator fun invoke(
        query: String?,
        isLoggedIn : Boolean
    ) : List<AddressPrediction> {
        val predictions : MutableList<AddressPrediction> = mutableListOf<AddressPrediction>()

        // The service is queried first even though its results are appended last.
        val predictionsFromAutocomplete : List<AddressPrediction> = getPredictionsFromAutocompleteService.getPredictions(query)

        var predictionsFromUserAddresses : List<AddressPrediction> = emptyList()

        val predictionsFromRecentlySearched : List<AddressPrediction> = getPredictionsFromRecentlySearched.getPredictions(query)

        // When not logged in, this list stays empty and adds nothing.
        if(isLoggedIn) {
            predictionsFromUserAddresses = getPredictionsFromUserAddresses.getPredictions(query)
        }
        // For example, 2 recent, 1 saved and 3 service predictions give indices 0–1 recent, 2
        // saved and 3–5 service.
        predictions.addAll(predictionsFromRecentlySearched)
        predictions.addAll(predictionsFromUserAddresses)
        predictions.addAll(predictionsFromAutocomplete)
        return predictions
    }
}
