/*
 * Returns true only when GPS coordinates can be obtained and the selected country differs from the
 * current location's country.
 */
package com.renretix.location_flows.core.domain.usecases

import com.renretix.location_core.businesslogic.usecases.IsSelectedCountrySameOfCurrentCountryLocation
import javax.inject.Inject

class ShouldShowWarningOutOfCountryImpl @Inject constructor(
    private val locationProviderState: LocationProviderState,
    private val isSelectedCountrySameOfCurrentCountryLocation: IsSelectedCountrySameOfCurrentCountryLocation
) : ShouldShowWarningOutOfCountry {
    override suspend operator fun invoke(): Boolean {
        // Without GPS, no warning is shown, because the current country cannot be compared.
        if (!locationProviderState.canObtainGPSCoordinates()) {
            return false
        }

        // This negates the same check the entry-point decision uses. For a given check result with
        // GPS available, exactly one of the two returns true.
        return !isSelectedCountrySameOfCurrentCountryLocation()
    }
}
