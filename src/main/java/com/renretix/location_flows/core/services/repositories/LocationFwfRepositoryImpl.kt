/*
 * Serves feature-flag variations and on/off states for location flows by reading the local data
 * source first and falling back to the remote one, whose answer is then stored locally. The two
 * read-only methods consult only local storage, so they reflect whatever the two fetching methods
 * saved earlier.
 */
package com.renretix.location_flows.core.services.repositories

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.location_flows.core.domain.repositories.LocationFwfRepository
import com.renretix.location_flows.core.services.sources.local.LocationFwfLocalDataSource
import com.renretix.location_flows.core.services.sources.remote.LocationFwfRemoteDataSource
import com.renretix.location_flows.core.services.sources.remote.models.LocationFwfFlags
import com.renretix.models.fwf.FwfResult
import javax.inject.Inject

class LocationFwfRepositoryImpl @Inject constructor(
    private val fwfLocalDataSource: LocationFwfLocalDataSource,
    private val fwfManager: LocationFwfRemoteDataSource
) : LocationFwfRepository {

    override suspend fun getCurrentVariationByCampaign(
        flag: LocationFwfFlags
    ): String {
        // Reads only the stored result; when nothing is stored for the flag, callers get an empty
        // string instead of null.
        return fwfLocalDataSource.getFwfResult(flag)?.variation ?: ""
    }

    override suspend fun getResultFeature(
        flag: LocationFwfFlags,
        forceUpdate: Boolean
    ): FwfResult {
        // Forcing an update skips the cache, so the remote call runs and its answer overwrites the
        // stored one.
        val resultSaved = if (forceUpdate) {
            null
        } else {
            fwfLocalDataSource.getFwfResult(flag)
        }

        // The fetched result is saved before it is returned, so later reads of the variation see
        // it without a remote call.
        return resultSaved ?: fwfManager.getResultFeature(flag, forceUpdate).also {
            fwfLocalDataSource.saveFwfResult(flag, it)
        }
    }

    override suspend fun isFlagEnabled(
        flag: LocationFwfFlags
    ): Boolean {
        return fwfLocalDataSource.getFwfFlagEnabled(flag).toNotNullable()
    }

    override suspend fun requestFeature(
        flag: LocationFwfFlags,
        forceRequest: Boolean
    ): Boolean {
        val flagSaved = if (forceRequest) {
            null
        } else {
            fwfLocalDataSource.getFwfFlagEnabled(flag)
        }

        // As with feature results, the remote value is stored first, so isFlagEnabled later reads
        // this answer; forceRequest is also passed on to the remote source.
        return flagSaved ?: fwfManager.requestFeature(flag, forceRequest).also {
            fwfLocalDataSource.saveFwfFlag(flag, it)
        }
    }
}
