/*
 * Queries device location readiness: provider switches, fine and coarse permissions, and combined
 * GPS availability.
 */
package com.renretix.location_flows.core.domain.usecases

interface LocationProviderState {

    fun isLocationProviderEnabled(): Boolean
    fun hasPermissionEnabled(): Boolean
    fun hasApproximatePermissionEnabled(): Boolean
    fun canObtainGPSCoordinates(): Boolean
}
