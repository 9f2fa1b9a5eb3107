/*
 * Contract for turning a search query into SearchPrediction items built from the user's own
 * addresses.
 */
package com.renretix.location_flows.core.domain.usecases.predictions

import com.renretix.location_flows.core.domain.entities.SearchPrediction

interface GetPredictionsFromUserAddresses {
    suspend operator fun invoke(query: String): List<SearchPrediction>
}
