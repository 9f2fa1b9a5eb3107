/*
 * Declares suspending lookups for a location flag, with a forceRequest switch, that return either
 * a nullable FwfResult or a Boolean.
 */
package com.renretix.location_core.services.fwf

import com.renretix.models.fwf.FwfResult

interface LocationFwfManager {
    suspend fun getResultFeature(
        flag: LocationFwfFlags,
        forceRequest: Boolean
    ): FwfResult?

    suspend fun requestFeature(
        flag: LocationFwfFlags,
        forceRequest: Boolean
    ): Boolean
}
