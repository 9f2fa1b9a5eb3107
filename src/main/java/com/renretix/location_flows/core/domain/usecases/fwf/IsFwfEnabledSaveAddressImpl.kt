/*
 * Answers the check by asking LocationFwfRepository about LOCATION_FLOW_SAVE_ADDRESS and returning
 * its Boolean unchanged.
 */
package com.renretix.location_flows.core.domain.usecases.fwf

import com.renretix.location_flows.core.domain.repositories.LocationFwfRepository
import com.renretix.location_flows.core.services.sources.remote.models.LocationFwfFlags

import javax.inject.Inject

class IsFwfEnabledSaveAddressImpl @Inject constructor(
    private val locationFwfRepository: LocationFwfRepository
) : IsFwfEnabledSaveAddress {

    /**
     * The flag is fixed here, so callers cannot choose which flag is checked.
     */
    override suspend fun invoke(): Boolean {
        return locationFwfRepository.requestFeature(LocationFwfFlags.LOCATION_FLOW_SAVE_ADDRESS)
    }
}
