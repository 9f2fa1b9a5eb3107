/*
 * Resets draft state by clearing the location flow context and then the country draft, one after
 * the other in a single suspend call.
 */
package com.renretix.location_flows.address_search.domain.usecases

import com.renretix.location_core.services.repositories.CountryRepository
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository
import javax.inject.Inject

class CleanDraftImpl @Inject constructor(
    private val locationFlowContextRepository: LocationFlowContextRepository,
    private val countryRepository: CountryRepository
): CleanDraft {

    override suspend fun invoke() {
        // If this throws, the country draft is not cleared.
        locationFlowContextRepository.clean()
        countryRepository.clearDraft()
    }
}
