/*
 * Suspend lookups of location feature flags: one yields only the enabled state, the other the full
 * FwfResult.
 */
package com.renretix.location_flows.services.fwf

import com.renretix.location_core.services.fwf.LocationFwfFlags
import com.renretix.models.fwf.FwfResult

interface LocationFwfManager {
    suspend fun requestFeature(flag: LocationFwfFlags, forceRequest: Boolean): Boolean
    suspend fun getResultFeature(flag: LocationFwfFlags, forceRequest: Boolean): FwfResult
}
