/*
 * Declares suspending storage for feature-flag data keyed by LocationFwfFlags: a Boolean enabled
 * state and a separate FwfResult per flag, with only the Boolean removable.
 */
package com.renretix.location_flows.services.datasource

import com.renretix.location_core.services.fwf.LocationFwfFlags
import com.renretix.models.fwf.FwfResult

interface LocationFwfLocalDataSource {
    suspend fun saveFwfFlag(flag: LocationFwfFlags, value: Boolean)
    suspend fun getFwfFlagEnabled(flag: LocationFwfFlags): Boolean?
    suspend fun removeFwfFlag(flag: LocationFwfFlags)

    suspend fun saveFwfResult(flag: LocationFwfFlags, fwfResult: FwfResult)
    suspend fun getFwfResult(flag: LocationFwfFlags): FwfResult?
}
