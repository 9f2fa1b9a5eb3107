package com.renretix.location_core.businesslogic.processor

/**
 * Resolves a location request with the matching service.
 */
internal interface MatchingServiceProcessor {
    suspend fun resolve(locationRequest: LocationRequest)
}
