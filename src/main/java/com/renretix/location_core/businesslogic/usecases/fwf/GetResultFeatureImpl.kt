/*
 * Looks up a feature flag result by passing both arguments straight to the feature flag
 * repository.
 */
package com.renretix.location_core.businesslogic.usecases.fwf

import com.renretix.location_core.services.fwf.LocationFwfFlags
import com.renretix.location_core.services.repositories.LocationFwfRepository
import com.renretix.models.fwf.FwfResult
import javax.inject.Inject

class GetResultFeatureImpl @Inject constructor(
    private val fwfRepository: LocationFwfRepository
) : GetResultFeature {
    /**
     * forceRequest takes its default of false from the interface, because overrides cannot
     * redeclare defaults.
     */
    override suspend operator fun invoke(fwfFeature: LocationFwfFlags, forceRequest: Boolean): FwfResult? {
        return fwfRepository.getResultFeature(fwfFeature, forceRequest)
    }
}
