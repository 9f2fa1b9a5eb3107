/*
 * Resolves feature-flag results for the location flow, checking local storage first. Unless
 * forceRemote is set, a stored value is returned; otherwise the remote source is asked and its
 * answer is saved locally. Both methods follow this same pattern for two different stored values.
 */
package com.renretix.location_flows.core.services.repositories

import com.renretix.location_flows.core.services.sources.remote.LocationFwfRemoteDataSource
import com.renretix.location_flows.core.services.sources.remote.models.LocationFwfFlags
import om1.FeatureContext
import uf1.LocationFwfRepository
import yf1.LocationFwfLocalDataSource

public class LocationFwfService(
    private val fwfLocalDataSource: LocationFwfLocalDataSource,
    private val fwfManager: LocationFwfRemoteDataSource,
) : LocationFwfRepository {

    override suspend fun getResultFeature(
        flags: LocationFwfFlags,
        forceRemote: Boolean,
    ): FeatureContext {
        // forceRemote skips the local read entirely, and the same flag is also passed on to the
        // remote call.
        val localResult = if (!forceRemote) fwfLocalDataSource
            .getFeature(flags) else null

        if (localResult != null) {
            return localResult
        }

        // The remote result is saved before it is returned, so a later non-forced call with the
        // same flags can find it locally.
        return fwfManager.getResultFeature(flags, forceRemote)
            .also { fwfLocalDataSource.saveFeature(flags, it) }
    }

    override suspend fun requestFeature(
        flags: LocationFwfFlags,
        forceRemote: Boolean,
    ): Boolean {
        // A stored false is non-null and is returned as well; only a missing value leads to the
        // remote request.
        val resultFeature = if (!forceRemote) fwfLocalDataSource
            .getRequested(flags) else null

        if (resultFeature != null) {
            return resultFeature
        }

        return fwfManager.requestFeature(flags, forceRemote)
            .also { fwfLocalDataSource.saveRequested(flags, it) }
    }
}
