/*
 * Serves feature-flag lookups from a local data source first and falls back to the flag manager.
 * Each fetched value is saved locally so that later unforced calls are answered from the cache.
 * Full results and bare enabled flags are stored separately, through their own getters and savers.
 */
package com.renretix.location_core.services.repositories

import com.renretix.location_core.services.datasoruce.LocationFwfLocalDataSource
import com.renretix.location_core.services.fwf.LocationFwfFlags
import com.renretix.location_core.services.fwf.LocationFwfManager
import com.renretix.models.fwf.FwfResult
import javax.inject.Inject

internal class LocationFwfRepositoryImpl @Inject constructor(
    private val fwfLocalDataSource: LocationFwfLocalDataSource,
    private val fwfManager: LocationFwfManager,
) : LocationFwfRepository {

    /**
     * Forced reads skip the local cache, but every fetched result, forced or not, overwrites the
     * cached entry.
     */
    override suspend fun getResultFeature(flag: LocationFwfFlags, forceUpdate: Boolean): FwfResult? {
        return (
            if (forceUpdate) {
                // Returning null makes the elvis fall through to the fetch, so the cached value is
                // never read.
                null
            } else {
                fwfLocalDataSource.getFwfResult(flag)
            }
            ) ?: fwfManager
                .getResultFeature(flag = flag, forceRequest = forceUpdate)
                ?.also { result -> fwfLocalDataSource.saveFwfResult(flag, result) }
    }

    /**
     * The same cache rule for the enabled flag alone.
     */
    override suspend fun requestFeature(flag: LocationFwfFlags, forceUpdate: Boolean): Boolean {
        // A cached false is still non-null, so it is returned without a fetch. Only a missing
        // entry triggers the manager.
        return (if (forceUpdate) null else fwfLocalDataSource.getFwfFlagEnabled(flag))
            ?: fwfManager.requestFeature(flag, forceUpdate)
                .also { enabled -> fwfLocalDataSource.saveFwfFlag(flag, enabled) }
    }

    /**
     * Depends on a default value for forceUpdate, since this call passes only the flag.
     */
    override suspend fun isFlagEnabled(flag: LocationFwfFlags): Boolean = requestFeature(flag)

    /**
     * Returns null when no result is cached or fetched, or when the result has no variation.
     */
    override suspend fun getCurrentVariationByCampaign(flag: LocationFwfFlags): String? =
        getResultFeature(flag)?.variation
}
