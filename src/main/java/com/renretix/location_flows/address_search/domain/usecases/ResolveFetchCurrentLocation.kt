package com.renretix.location_flows.address_search.domain.usecases

import com.renretix.location_core.services.LocationManager
import com.renretix.location_core.services.LocationResult
import com.renretix.location_flows.core.domain.usecases.LocationProviderState

class ResolveFetchCurrentLocation internal constructor(
    private val getLocationManager: LocationManager,
    private val locationProviderState: LocationProviderState,
    private val setCoordinatesToFlowContext: SetCoordinatesToFlowContext,
    private val checkCoordinatesAndExecuteChangeCountry: CheckCoordinatesAndExecuteChangeCountry
) {
    /**
     * Fetch the current location.
     *
     * If the location provider is not enabled or the location could not be fetched, the
     * [onUnavailable] callback will be executed.
     * Otherwise, the coordinates are checked for a country change, stored in the flow context
     * and the result of the check is passed to the [onResult] callback.
     *
     * @param onResult Receives the result of the country check for the fetched coordinates.
     * @param onUnavailable Executed if the location provider is not enabled or the location
     * could not be fetched.
     */
    suspend fun fetchLocation(onResult: (Boolean) -> Unit, onUnavailable: () -> Unit) {
        if (!locationProviderState.isEnabled()) {
            onUnavailable()
            return
        }

        val locationResponse = getLocationManager.getCurrentLocation()

        // Any non-success result, including failure types, is treated the same as a disabled
        // provider.
        if (locationResponse !is LocationResult.LocationResultSuccess) {
            onUnavailable()
            return
        }

        with(locationResponse) {
            // The country check runs before the coordinates are stored in the flow context, so it
            // sees the fresh values; a null location passes null latitude and longitude to both
            // calls.
            val changeCountry = checkCoordinatesAndExecuteChangeCountry.checkAndExecuteChangeCountry(location?.latitude, location?.longitude)
            setCoordinatesToFlowContext.setCoordinates(location?.latitude, location?.longitude)
            // The callback receives only the country check result, never the coordinates
            // themselves.
            onResult(changeCountry)
        }
    }
}
