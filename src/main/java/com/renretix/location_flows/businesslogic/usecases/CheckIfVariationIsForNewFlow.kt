/*
 * Suspending contract that decides from an FwfResult whether the new flow applies.
 */
package com.renretix.location_flows.businesslogic.usecases

import com.renretix.models.fwf.FwfResult

interface CheckIfVariationIsForNewFlow {
    suspend operator fun invoke(fwfResult: FwfResult): Boolean
}
