/*
 * A contract for a suspending check on whether to show current-location fetching.
 */
package com.renretix.location_flows.core.domain.usecases

interface ShouldShowEntryPointFetchCurrentLocation {
    suspend operator fun invoke(): Boolean
}
