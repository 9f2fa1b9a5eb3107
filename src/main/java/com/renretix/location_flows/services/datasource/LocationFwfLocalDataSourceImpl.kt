/*
 * Holds feature-flag data in memory: two ArrayMaps keyed by the flag's value string, one for
 * Boolean states and one for FwfResult objects, independent of each other.
 */
package com.renretix.location_flows.services.datasource

import androidx.collection.ArrayMap

import com.renretix.location_core.services.fwf.LocationFwfFlags
import com.renretix.models.fwf.FwfResult

class LocationFwfLocalDataSourceImpl : LocationFwfLocalDataSource {
    private val flags = ArrayMap<String, Boolean>()
    private val fwfResults = ArrayMap<String, FwfResult>()

    override suspend fun saveFwfFlag(
        flag: LocationFwfFlags, value: Boolean
    ) {
        flags[flag.value] = value
    }

    /**
     * Returns null when the flag was never saved or was removed, letting callers tell an unknown
     * state from false.
     */
    override suspend fun getFwfFlagEnabled(flag: LocationFwfFlags): Boolean? = flags[flag.value]

    override suspend fun removeFwfFlag(flag: LocationFwfFlags) {
        flags.remove(flag.value)
    }

    override suspend fun saveFwfResult(flag: LocationFwfFlags, fwfResult: FwfResult) {
        fwfResults[flag.value] = fwfResult
    }

    override suspend fun getFwfResult(flag: LocationFwfFlags): FwfResult? = fwfResults[flag.value]
}
