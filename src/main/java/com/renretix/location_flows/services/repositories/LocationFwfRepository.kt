/*
 * Declares access to location feature flags: the stored or fetched flag state, the full result,
 * and the current campaign variation for a flag.
 */
package com.renretix.location_flows.services.repositories

import com.renretix.location_core.services.fwf.LocationFwfFlags
import com.renretix.models.fwf.FwfResult

interface LocationFwfRepository {

    suspend fun requestFeature(
        flag: LocationFwfFlags,
        forceUpdate: Boolean = false
    ): Boolean

    suspend fun getResultFeature(
        flag: LocationFwfFlags,
        forceUpdate: Boolean = false
    ): FwfResult

    suspend fun isFlagEnabled(flag: LocationFwfFlags): Boolean

    suspend fun getCurrentVariationByCampaign(flag: LocationFwfFlags): String
}
