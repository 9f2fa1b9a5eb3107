/*
 * Fetches the device location once and routes the outcome to callbacks. If GPS coordinates can't
 * be obtained, or the fetch doesn't yield a location update, only onError runs. Otherwise the
 * coordinates are checked for a country change and stored in the flow context, and onFetched
 * receives whether the country changed.
 */
package com.renretix.location_flows.address_search.domain.usecases

import com.renretix.location_core.services.GetLocationManager
import com.renretix.location_core.services.LocationResolved
import com.renretix.location_flows.core.domain.usecases.LocationProviderState
import javax.inject.Inject

class ResolveFetchCurrentLocationImpl @Inject constructor(
    private val getLocationManager: GetLocationManager,
    private val locationProviderState: LocationProviderState,
    private val setCoordinatesToFlowContext: SetCoordinatesToFlowContext,
    private val checkCoordinatesAndExecuteChangeCountry: CheckCoordinatesAndExecuteChangeCountry
) : ResolveFetchCurrentLocation {
    override suspend fun fetchLocation(onFetched: (Boolean) -> Unit, onError: () -> Unit) {
        if (locationProviderState.canObtainGPSCoordinates()) {
            when (val result = getLocationManager.fetchLocation()) {
                is LocationResolved.OnLocationUpdate -> {
                    // The country check runs before the coordinates are stored. A null location
                    // passes null latitude and longitude to both calls.
                    val isChangeCountry = checkCoordinatesAndExecuteChangeCountry(result.location?.latitude, result.location?.longitude)
                    setCoordinatesToFlowContext(result.location?.latitude, result.location?.longitude)
                    onFetched(isChangeCountry)
                }
                else -> {
                    onError()
                }
            }
        } else {
            onError()
        }
    }
}
