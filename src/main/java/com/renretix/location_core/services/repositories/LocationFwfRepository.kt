/*
 * Declares suspending access to location feature flags: a Boolean request, a nullable FwfResult,
 * an enabled check, and a campaign variation.
 */
package com.renretix.location_core.services.repositories

import com.renretix.location_core.services.fwf.LocationFwfFlags
import com.renretix.models.fwf.FwfResult

interface LocationFwfRepository {
    suspend fun requestFeature(
        flag: LocationFwfFlags,
        forceUpdate: Boolean = false
    ): Boolean

    suspend fun getResultFeature(flag: LocationFwfFlags, forceUpdate: Boolean = false): FwfResult?

    suspend fun isFlagEnabled(flag: LocationFwfFlags): Boolean

    /**
     * Returns a raw nullable string rather than a LocationFwfVariation.
     */
    suspend fun getCurrentVariationByCampaign(flag: LocationFwfFlags): String?
}
