/*
 * Contract for a local cache of feature-flag values per LocationFwfFlags entry, holding a plain
 * Boolean and a full FwfResult separately; getters may return null.
 */
package com.renretix.location_flows.core.services.sources.local

import com.renretix.location_flows.core.services.sources.remote.models.LocationFwfFlags
import com.renretix.models.fwf.FwfResult

interface LocationFwfLocalDataSource {

    suspend fun getFwfFlagEnabled(flag: LocationFwfFlags): Boolean?
    suspend fun getFwfResult(flag: LocationFwfFlags): FwfResult?
    suspend fun removeFwfFlag(flag: LocationFwfFlags)
    suspend fun saveFwfFlag(flag: LocationFwfFlags, value: Boolean)
    suspend fun saveFwfResult(flag: LocationFwfFlags, fwfResult: FwfResult)
}
