/*
 * Contract for resolving the variation string of a given flag's campaign.
 */
package com.renretix.location_flows.businesslogic.usecases.fwf

import com.renretix.location_core.services.fwf.LocationFwfFlags

internal interface GetCurrentVariation {
    suspend fun invoke(flags: LocationFwfFlags): String
}
