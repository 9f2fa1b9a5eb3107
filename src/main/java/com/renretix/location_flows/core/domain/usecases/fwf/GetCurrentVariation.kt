/*
 * Contract for a suspending lookup of the variation string tied to one LocationFwfFlags value.
 */
package com.renretix.location_flows.core.domain.usecases.fwf

import com.renretix.location_flows.core.services.sources.remote.models.LocationFwfFlags

interface GetCurrentVariation {
    suspend operator fun invoke(flags: LocationFwfFlags): String
}
