/*
 * Contract for turning a search query into SearchPrediction items built from recently searched
 * addresses.
 */
package com.renretix.location_flows.core.domain.usecases.predictions

import com.renretix.location_flows.core.domain.entities.SearchPrediction

interface GetPredictionsFromRecentlySearched {
    suspend operator fun invoke(query: String): List<SearchPrediction>
}
