/*
 * Answers feature-flag queries for location flows, keyed by LocationFwfFlags, through suspending
 * calls; requestFeature takes an optional forceUpdate that defaults to false.
 */
package com.renretix.location_flows.core.domain.repositories

import com.renretix.location_flows.core.services.sources.remote.models.LocationFwfFlags
import com.renretix.models.fwf.FwfResult

interface LocationFwfRepository {

    suspend fun requestFeature(flag: LocationFwfFlags, forceUpdate: Boolean = false): Boolean

    suspend fun isFlagEnabled(flag: LocationFwfFlags): Boolean

    /**
     * The result is nullable, so callers must handle a flag with no variation.
     */
    suspend fun getCurrentVariationByCampaign(flag: LocationFwfFlags): String?

    suspend fun getResultFeature(flag: LocationFwfFlags, forceUpdate: Boolean = false): FwfResult
}
