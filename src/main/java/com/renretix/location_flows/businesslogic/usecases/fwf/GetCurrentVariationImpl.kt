/*
 * Resolves the current variation of a flag by delegating to the flag repository's campaign lookup
 * and returning its string without change.
 */
package com.renretix.location_flows.businesslogic.usecases.fwf

import com.renretix.location_core.services.fwf.LocationFwfFlags
import com.renretix.location_flows.services.repositories.LocationFwfRepository

internal class GetCurrentVariationImpl(
    private val fwfRepository: LocationFwfRepository
) : GetCurrentVariation {

    override suspend fun invoke(flags: LocationFwfFlags): String =
        fwfRepository.getCurrentVariationByCampaign(flags)
}
