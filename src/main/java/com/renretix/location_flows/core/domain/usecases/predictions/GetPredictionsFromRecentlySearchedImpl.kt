/*
 * Builds search predictions from recently searched addresses that match a query. It asks
 * RecentlySearchedByQuery for matches and maps each one to a SearchPrediction tagged
 * FROM_RECENTLY_SEARCHED_ADDRESS, keeping the order it receives.
 */
package com.renretix.location_flows.core.domain.usecases.predictions

import com.renretix.location_flows.core.domain.entities.PredictionOrigin
import com.renretix.location_flows.core.domain.entities.SearchPrediction
import com.renretix.location_flows.core.domain.usecases.address.RecentlySearchedByQuery
import com.renretix.models.extensions.notNull

import javax.inject.Inject

class GetPredictionsFromRecentlySearchedImpl @Inject constructor(
    private val recentlySearchedByQuery: RecentlySearchedByQuery
) : GetPredictionsFromRecentlySearched {

    override suspend operator fun invoke(query: String): List<SearchPrediction> {
        // A null result from the lookup becomes an empty list, so a query with no matches yields
        // no predictions. The title is always the door-number address string.
        return recentlySearchedByQuery(query).orEmpty().map { recentlySearchedAddress ->
            SearchPrediction(
                id = recentlySearchedAddress.id,
                title = recentlySearchedAddress.toDoorNumberAddressString(),
                description = if (recentlySearchedAddress.areaName.notNull()) {
                    "${recentlySearchedAddress.toDoorNumberAddressString()}, ${recentlySearchedAddress.areaName}"
                } else {
                    // When notNull fails for the area name, the description is the same as the
                    // title; for an area name A, it is the title followed by ", A".
                    recentlySearchedAddress.toDoorNumberAddressString()
                },
                origin = PredictionOrigin.FROM_RECENTLY_SEARCHED_ADDRESS
            )
        }
    }
}
