/*
 * Fetches empty-state content by sending an AlchemistRequest to AlchemistResolverRepository, keyed
 * by the current location id that GetLocationParams supplies.
 */
package com.renretix.food_discovery.businesslogic.usecases.empty_state

import models.AlchemistRequest
import models.AlchemistRequest.AlchemistRequestParams
import models.AlchemistRequest.AlchemistRequestQuery
import models.AlchemistResponse
import com.renretix.food_discovery.businesslogic.usecases.GetLocationParams
import com.renretix.food_discovery.services.repositories.AlchemistResolverRepository

internal class FetchEmptyStateFromAlchemist(
    private val repository: AlchemistResolverRepository,
    private val getLocationParams: GetLocationParams,
) {

    suspend fun fetchEmptyState(): AlchemistResponse {
        // When GetLocationParams returns null or has no locationId, a null id goes into the
        // request and the request is still sent.
        val locationParams = getLocationParams.invoke()?.locationId
        return repository.resolve(
            AlchemistRequest(
                query = AlchemistRequestQuery(params = AlchemistRequestParams(id = locationParams)),
            ),
        )
    }
}
