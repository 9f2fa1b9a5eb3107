/*
 * Answers the check by asking LocationFwfRepository about LOCATION_FLOW_NEW_ITERATION_HOME_HEADER
 * and returning its Boolean as is.
 */
package com.renretix.location_flows.core.domain.usecases.fwf

import com.renretix.location_flows.core.domain.repositories.LocationFwfRepository
import com.renretix.location_flows.core.services.sources.remote.models.LocationFwfFlags

import javax.inject.Inject

class IsFwfEnabledIterationHomeHeaderImpl @Inject constructor(
    private val locationFwfRepository: LocationFwfRepository
) : IsFwfEnabledIterationHomeHeader {

    /**
     * The flag is fixed here, so callers cannot choose which flag is checked.
     */
    override suspend fun invoke(): Boolean {
        return locationFwfRepository.requestFeature(LocationFwfFlags.LOCATION_FLOW_NEW_ITERATION_HOME_HEADER)
    }
}
