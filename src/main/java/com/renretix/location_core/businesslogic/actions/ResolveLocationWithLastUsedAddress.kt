package com.renretix.location_core.businesslogic.actions

import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched

/**
 * Resolve location UI data using last selected delivery address
 */
interface ResolveLocationWithLastUsedAddress {
    /**
     * Suspending, so callers must invoke it from a coroutine.
     */
    suspend operator fun invoke(usedAddress: LocationSearched)
}
