package com.renretix.location_flows.autocomplete.domain.usecases

import com.renretix.location_flows.core.domain.entities.SearchPrediction
import com.renretix.location_flows.core.domain.usecases.predictions.GetPredictionsFromRecentlySearched
import com.renretix.location_flows.core.domain.usecases.predictions.GetPredictionsFromUserAddresses
import javax.inject.Inject

/**
 * What SearchByQueryImpl serves and its Hilt module binds (SearchByQuery.kt holds another version's class of the same
 * name).
 */
interface SearchByQuery {
    suspend operator fun invoke(query: String, showAddressSaved: Boolean): List<SearchPrediction>
}
