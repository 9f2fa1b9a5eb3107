package com.renretix.shopdetailweb.services

/**
 * The user's current location as the web shop reads it (LocationServiceImpl resolves it through
 * deeplinks); null when no usable coordinates are known.
 */
interface LocationService {
    suspend fun getLocationInfo(): LocationCoordinates?
}
