/*
 * Requests a change to the country found at the given coordinates, but only when the selected
 * country differs from the current location's country. It returns true only when that change is
 * requested.
 */
package com.renretix.location_flows.address_search.domain.usecases

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.location_core.businesslogic.usecases.ChangeCountry
import com.renretix.location_core.businesslogic.usecases.GetLocationDataForCoordinates
import com.renretix.location_core.businesslogic.usecases.IsSelectedCountrySameOfCurrentCountryLocation
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.models.models.location.Country
import javax.inject.Inject

class CheckCoordinatesAndExecuteChangeCountryImpl @Inject constructor(
    private val isSelectedCountrySameOfCurrentCountryLocation: IsSelectedCountrySameOfCurrentCountryLocation,
    private val getLocationDataForCoordinates: GetLocationDataForCoordinates,
    private val changeCountry: ChangeCountry
) : CheckCoordinatesAndExecuteChangeCountry {

    override suspend fun invoke(latitude: Double?, longitude: Double?): Boolean {
        val isCountrySameOfCurrentLocation = isSelectedCountrySameOfCurrentCountryLocation.invoke()
        // This comparison runs first, so the coordinate lookup is skipped entirely when the
        // countries already match.
        if (isCountrySameOfCurrentLocation) return false

        val locationData = getLocationDataForCoordinates.invoke(
            latitude.toNotNullable(), longitude.toNotNullable()
        )
        // Any result other than Success returns false, so a failed lookup never changes the
        // country.
        if (locationData !is Result.Success) return false

        val country = locationData.value.country
        return callToChangeCountry(country = country)
    }

    // Returns true whenever a country change was requested, regardless of its outcome
    private suspend fun callToChangeCountry(country: Country?): Boolean {
        // A successful lookup that has no country also yields false.
        if (country == null) return false
        changeCountry.invoke(country, true)
        return true
    }
}
