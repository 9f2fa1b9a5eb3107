/*
 * Answers feature-flag queries from a local data source first and falls back to the flag manager
 * on a miss or a forced update. It saves whatever the manager returns, so later calls are served
 * locally.
 */
package com.renretix.location_flows.services.repositories

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.location_flows.services.datasource.LocationFwfLocalDataSource
import com.renretix.location_core.services.fwf.LocationFwfFlags
import com.renretix.location_flows.services.fwf.LocationFwfManager
import com.renretix.models.fwf.FwfResult

class LocationFwfRepositoryImpl(
    private val fwfLocalDataSource: LocationFwfLocalDataSource,
    private val fwfManager: LocationFwfManager
) : LocationFwfRepository {

    override suspend fun getCurrentVariationByCampaign(flag: LocationFwfFlags): String {
        val fwfResult = fwfLocalDataSource.getFwfResult(flag)
        // A missing stored result gives an empty string rather than null.
        return fwfResult?.variation.orEmpty()
    }

    override suspend fun getResultFeature(flag: LocationFwfFlags, forceUpdate: Boolean): FwfResult {
        // With forceUpdate the stored value is skipped; otherwise a stored result is returned at
        // once, without calling the manager.
        val localResult = if (forceUpdate) null else fwfLocalDataSource.getFwfResult(flag)
        if (localResult != null) {
            return localResult
        }
        return fwfManager.getResultFeature(flag, forceUpdate).also { result ->
            fwfLocalDataSource.saveFwfResult(flag, result)
        }
    }

    /**
     * Reads only the stored flag and never asks the manager, so the answer for a flag that was
     * never requested depends on how toNotNullable handles null.
     */
    override suspend fun isFlagEnabled(flag: LocationFwfFlags): Boolean =
        fwfLocalDataSource.getFwfFlagEnabled(flag).toNotNullable()

    override suspend fun requestFeature(flag: LocationFwfFlags, forceRequest: Boolean): Boolean {
        val localEnabled = if (forceRequest) null else fwfLocalDataSource.getFwfFlagEnabled(flag)
        if (localEnabled != null) {
            return localEnabled
        }
        return fwfManager.requestFeature(flag, forceRequest).also { enabled ->
            fwfLocalDataSource.saveFwfFlag(flag, enabled)
        }
    }
}
