/*
 * Returns true when the result's key is LOCATION_FLOW_V1_V2_EXPERIMENT or its variation equals
 * VARIATION_V1 or VARIATION_V2, and either condition alone is enough.
 */
package com.renretix.location_flows.businesslogic.usecases

import com.renretix.location_core.services.fwf.LocationFwfFlags
import com.renretix.location_flows.services.fwf.LocationFwfVariation
import com.renretix.models.fwf.FwfResult

class CheckIfVariationIsForNewFlowImpl : CheckIfVariationIsForNewFlow {
    override suspend operator fun invoke(fwfResult: FwfResult): Boolean {
        val listOfKeys = listOf(LocationFwfVariation.VARIATION_V1, LocationFwfVariation.VARIATION_V2)
        // A null variation is compared as empty rather than failing, and a matching key makes the
        // result true whatever the variation.
        return fwfResult.keyName == LocationFwfFlags.LOCATION_FLOW_V1_V2_EXPERIMENT.value || listOfKeys.any { it.value == fwfResult.variation.orEmpty() }
    }
}
