/*
 * Contract for caching two separate values per LocationFwfFlags key: an enabled boolean and a full
 * FwfResult.
 */
package com.renretix.location_core.services.datasoruce

import com.renretix.location_core.services.fwf.LocationFwfFlags
import com.renretix.models.fwf.FwfResult

internal interface LocationFwfLocalDataSource {

    suspend fun getFwfFlagEnabled(flag: LocationFwfFlags): Boolean?

    suspend fun saveFwfFlag(flag: LocationFwfFlags, value: Boolean)

    suspend fun getFwfResult(flag: LocationFwfFlags): FwfResult?

    suspend fun saveFwfResult(flag: LocationFwfFlags, fwfResult: FwfResult)

    /**
     * Only the boolean flag has a removal method; there is no matching call for a cached
     * FwfResult.
     */
    suspend fun removeFwfFlag(flag: LocationFwfFlags)
}
