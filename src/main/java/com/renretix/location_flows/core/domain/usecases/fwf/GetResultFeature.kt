/*
 * Contract for fetching the full FwfResult of one flag; forceRequest is false when the caller
 * leaves it out.
 */
package com.renretix.location_flows.core.domain.usecases.fwf

import com.renretix.location_flows.core.services.sources.remote.models.LocationFwfFlags
import com.renretix.models.fwf.FwfResult

interface GetResultFeature {
    suspend operator fun invoke(fwfFeature: LocationFwfFlags, forceRequest: Boolean = false): FwfResult
}
