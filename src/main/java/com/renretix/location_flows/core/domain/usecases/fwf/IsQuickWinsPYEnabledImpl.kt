/*
 * Answers the check by asking LocationFwfRepository about LOCATION_FLOW_QUICK_WINS_PY and
 * returning its Boolean unchanged.
 */
package com.renretix.location_flows.core.domain.usecases.fwf

import com.renretix.location_flows.core.domain.repositories.LocationFwfRepository
import com.renretix.location_flows.core.services.sources.remote.models.LocationFwfFlags

import javax.inject.Inject

class IsQuickWinsPYEnabledImpl @Inject constructor(
    private val locationFwfRepository: LocationFwfRepository
) : IsQuickWinsPYEnabled {

    /**
     * The flag is fixed here, so callers cannot choose which flag is checked.
     */
    override suspend fun invoke(): Boolean {
        return locationFwfRepository.requestFeature(LocationFwfFlags.LOCATION_FLOW_QUICK_WINS_PY)
    }
}
