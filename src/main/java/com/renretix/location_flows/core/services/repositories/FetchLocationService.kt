/*
 * Supplies GPS coordinates for LocationService2. It checks the provider state first and only then
 * asks the location manager, mapping success to Available and every other outcome to Unavailable.
 */
package com.renretix.location_flows.core.services.repositories

import com.renretix.location_core.services.LocationManager
import com.renretix.location_core.services.LocationResult
import com.renretix.location_flows.core.domain.usecases.LocationProviderState
import tf1.GpsCoordinates
import uf1.LocationService2

public class FetchLocationService(
    private val getLocationManager: LocationManager,
    private val locationProviderState: LocationProviderState,
) : LocationService2 {
    override suspend fun obtainGPSCoordinates(): GpsCoordinates {
        // Returning early means the location manager is never queried while the provider is
        // disabled.
        if (!locationProviderState.isEnabled()) { return GpsCoordinates.Unavailable }

        return when (val location = getLocationManager.getLocation()) {
            is LocationResult.Success -> {
                // Available can carry null latitude and longitude when the success result has no
                // location object.
                GpsCoordinates.Available(location.location?.latitude, location.location?.longitude)
            }

            else -> {
                GpsCoordinates.Unavailable
            }
        }
    }
}
