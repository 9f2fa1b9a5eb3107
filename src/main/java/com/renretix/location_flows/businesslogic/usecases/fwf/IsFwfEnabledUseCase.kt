/*
 * Reports whether a given flag is enabled by asking the flag repository and returning its Boolean
 * answer with no further logic.
 */
package com.renretix.location_flows.businesslogic.usecases.fwf

import com.renretix.location_core.services.fwf.LocationFwfFlags
import com.renretix.location_flows.services.repositories.LocationFwfRepository

internal class IsFwfEnabledUseCase(
    private val fwfRepository: LocationFwfRepository
) {
    suspend operator fun invoke(fwfFeature: LocationFwfFlags): Boolean =
        fwfRepository.isFlagEnabled(fwfFeature)
}
