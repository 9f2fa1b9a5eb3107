package com.renretix.location_core.businesslogic.processor

/**
 * Resolves a location request against the user's saved addresses.
 */
internal interface UserAddressResolutionProcessor {
    suspend fun resolve(locationRequest: LocationRequest)
}
