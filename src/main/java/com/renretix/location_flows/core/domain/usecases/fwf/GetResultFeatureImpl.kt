/*
 * Passes the flag and the forceRequest choice straight to LocationFwfRepository and returns its
 * FwfResult unchanged.
 */
package com.renretix.location_flows.core.domain.usecases.fwf

import com.renretix.location_flows.core.domain.repositories.LocationFwfRepository
import com.renretix.location_flows.core.services.sources.remote.models.LocationFwfFlags
import com.renretix.models.fwf.FwfResult

import javax.inject.Inject

class GetResultFeatureImpl @Inject constructor(
    private val fwfRepository: LocationFwfRepository
) : GetResultFeature {

    /**
     * An override cannot declare its own default, so calls made without forceRequest take false
     * from GetResultFeature.
     */
    override suspend operator fun invoke(fwfFeature: LocationFwfFlags, forceRequest: Boolean): FwfResult {
        return fwfRepository.getResultFeature(fwfFeature, forceRequest)
    }
}
