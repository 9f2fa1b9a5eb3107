/*
 * Resolves a flag's variation by passing it to LocationFwfRepository's campaign lookup and handing
 * back a plain String.
 */
package com.renretix.location_flows.core.domain.usecases.fwf

import com.renretix.location_flows.core.domain.repositories.LocationFwfRepository
import com.renretix.location_flows.core.services.sources.remote.models.LocationFwfFlags

import javax.inject.Inject

class GetCurrentVariationImpl @Inject constructor(
    private val fwfRepository: LocationFwfRepository
) : GetCurrentVariation {

    /**
     * orEmpty means callers never get null: a missing variation comes back as an empty string, so
     * check for emptiness rather than null.
     */
    override suspend fun invoke(flags: LocationFwfFlags): String = fwfRepository.getCurrentVariationByCampaign(flags).orEmpty()
}
