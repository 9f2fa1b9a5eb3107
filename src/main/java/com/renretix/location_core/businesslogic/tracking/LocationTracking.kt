package com.renretix.location_core.businesslogic.tracking

/**
 * Location events sent while the user's location is resolved (matching, last used address and
 * address submission).
 */
interface LocationTracking {
    fun trackAddressSubmittedStarted(latitude: Double, longitude: Double)

    fun trackLocationLastUsedAddressSelected()

    fun trackLocationMatching()
}
