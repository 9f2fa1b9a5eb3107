package com.renretix.location_flows.address_search.domain.usecases

import com.renretix.location_flows.core.domain.entities.SearchPrediction
import com.renretix.location_flows.core.domain.usecases.predictions.GetPredictionsFromRecentlySearched
import com.renretix.location_flows.core.domain.usecases.predictions.GetPredictionsFromUserAddresses
import javax.inject.Inject

/**
 * What GetSearchPredictionUseCaseImpl serves and its Hilt module binds (GetSearchPredictionUseCase.kt holds another version's class of the same
 * name).
 */
interface GetSearchPredictionUseCase {
    suspend operator fun invoke(query: String, showAddressSaved: Boolean): List<SearchPrediction>
}
