/*
 * Fetches a flag's FwfResult by handing the flag and forceRequest straight to the flag repository.
 */
package com.renretix.location_flows.businesslogic.usecases.fwf

import com.renretix.location_core.services.fwf.LocationFwfFlags
import com.renretix.location_flows.services.repositories.LocationFwfRepository
import com.renretix.models.fwf.FwfResult

internal class GetResultFeatureImpl(
    private val fwfRepository: LocationFwfRepository
) : GetResultFeature {

    /**
     * The default of false comes from the interface, since a Kotlin override cannot redeclare
     * default values.
     */
    override suspend fun invoke(fwfFeature: LocationFwfFlags, forceRequest: Boolean): FwfResult =
        fwfRepository.getResultFeature(fwfFeature, forceRequest)
}
