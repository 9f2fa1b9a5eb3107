/*
 * Contract for reading a feature flag result, where forceRequest defaults to false and the result
 * may be null.
 */
package com.renretix.location_core.businesslogic.usecases.fwf

import com.renretix.location_core.services.fwf.LocationFwfFlags
import com.renretix.models.fwf.FwfResult

interface GetResultFeature {
    suspend operator fun invoke(fwfFeature: LocationFwfFlags, forceRequest: Boolean = false): FwfResult?
}
