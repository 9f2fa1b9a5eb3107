/*
 * Supplies a resolved device location on request, while also receiving location callbacks.
 */
package com.renretix.location_core.services

import com.renretix.commons.location.locationservices.LocationCallback

interface GetLocationManager : LocationCallback {
    suspend fun fetchLocation(): LocationResolved
}
