/*
 * Caches flag booleans and FwfResult objects in two in-memory maps keyed by each flag's value
 * string, with one shared instance under its singleton scope. The maps are independent, and
 * getters return null for a flag that was never saved.
 */
package com.renretix.location_flows.core.services.sources.local

import androidx.collection.ArrayMap
import com.renretix.location_flows.core.services.sources.remote.models.LocationFwfFlags
import com.renretix.models.fwf.FwfResult
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocationFwfLocalDataSourceImpl @Inject constructor() : LocationFwfLocalDataSource {

    /**
     * Keyed by flag.value rather than by the enum itself, so two flags with an equal value string
     * would share one entry.
     */
    private val flags: ArrayMap<String, Boolean> = ArrayMap<String, Boolean>()
    private val fwfResults: ArrayMap<String, FwfResult> = ArrayMap<String, FwfResult>()

    override suspend fun getFwfFlagEnabled(flag: LocationFwfFlags) = flags[flag.value]
    override suspend fun getFwfResult(flag: LocationFwfFlags) = fwfResults[flag.value]
    /**
     * Drops only the Boolean; a saved FwfResult for the same flag stays readable.
     */
    override suspend fun removeFwfFlag(flag: LocationFwfFlags) {
        flags.remove(flag.value)
    }

    override suspend fun saveFwfFlag(flag: LocationFwfFlags, value: Boolean) {
        flags[flag.value] = value
    }

    override suspend fun saveFwfResult(flag: LocationFwfFlags, fwfResult: FwfResult) {
        fwfResults[flag.value] = fwfResult
    }
}
