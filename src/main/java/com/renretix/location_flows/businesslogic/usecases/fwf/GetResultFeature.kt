/*
 * Contract for fetching a flag's FwfResult, with forceRequest defaulting to false.
 */
package com.renretix.location_flows.businesslogic.usecases.fwf

import com.renretix.location_core.services.fwf.LocationFwfFlags
import com.renretix.models.fwf.FwfResult

internal interface GetResultFeature {
    suspend fun invoke(fwfFeature: LocationFwfFlags, forceRequest: Boolean = false): FwfResult
}
