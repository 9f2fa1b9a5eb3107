/*
 * Returns true only when GPS coordinates can be obtained and the selected country matches the
 * current location's country. Otherwise it returns false.
 */
package com.renretix.location_flows.core.domain.usecases

import com.renretix.location_core.businesslogic.usecases.IsSelectedCountrySameOfCurrentCountryLocation
import javax.inject.Inject

class ShouldShowEntryPointFetchCurrentLocationImpl @Inject constructor(
    private val locationProviderState: LocationProviderState,
    private val isSelectedCountrySameOfCurrentCountryLocation: IsSelectedCountrySameOfCurrentCountryLocation
) : ShouldShowEntryPointFetchCurrentLocation {
    override suspend operator fun invoke(): Boolean {
        // When GPS is unavailable, the country comparison is never run and the entry point stays
        // hidden.
        if (!locationProviderState.canObtainGPSCoordinates()) {
            return false
        }

        return isSelectedCountrySameOfCurrentCountryLocation()
    }
}
