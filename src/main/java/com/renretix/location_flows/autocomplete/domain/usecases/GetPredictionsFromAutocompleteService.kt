/*
 * Contract that turns a search query into a list of SearchPrediction items.
 */
package com.renretix.location_flows.autocomplete.domain.usecases

import com.renretix.location_flows.core.domain.entities.SearchPrediction

interface GetPredictionsFromAutocompleteService {
    suspend operator fun invoke(query: String): List<SearchPrediction>
}
