/*
 * Caches feature flag booleans and FwfResult objects in two in-memory maps, keyed by each flag's
 * value string, for the singleton's lifetime. Lookups return null for keys never saved.
 */
package com.renretix.location_core.services.datasoruce

import androidx.collection.ArrayMap

import com.renretix.location_core.services.fwf.LocationFwfFlags
import com.renretix.models.fwf.FwfResult

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class LocationFwfLocalDataSourceImpl @Inject constructor() : LocationFwfLocalDataSource {

    /**
     * Entries are keyed by flag.value, so two flags with the same value string share one entry.
     */
    private val flags = ArrayMap<String, Boolean>()
    private val fwfResults = ArrayMap<String, FwfResult>()

    override suspend fun getFwfFlagEnabled(flag: LocationFwfFlags): Boolean? {
        return flags[flag.value]
    }

    override suspend fun saveFwfFlag(flag: LocationFwfFlags, value: Boolean) {
        flags[flag.value] = value
    }

    override suspend fun getFwfResult(flag: LocationFwfFlags): FwfResult? {
        return fwfResults[flag.value]
    }

    override suspend fun saveFwfResult(flag: LocationFwfFlags, fwfResult: FwfResult) {
        fwfResults[flag.value] = fwfResult
    }

    /**
     * Clears only the boolean entry; a cached FwfResult for the same flag stays in fwfResults.
     */
    override suspend fun removeFwfFlag(flag: LocationFwfFlags) {
        flags.remove(flag.value)
    }
}
