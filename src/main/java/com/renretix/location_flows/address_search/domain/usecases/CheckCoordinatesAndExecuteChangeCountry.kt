/*
 * Switches the app's country to match a pair of coordinates, but only when the selected country
 * differs from the current location's country. invoke first runs that check; if the countries
 * differ, it looks up the coordinates and passes the returned country to callToChangeCountry.
 */
package com.renretix.location_flows.address_search.domain.usecases

import com.renretix.location_core.businesslogic.usecases.ChangeCountryImpl
import com.renretix.location_core.businesslogic.usecases.CountryChangeCheckImpl
import com.renretix.location_core.businesslogic.usecases.GetLocationDataForCoordinatesImpl

import com.renretix.models.extensions.orZero
import md1.CityForCoordinate
import com.renretix.location_core.domain.entities.AddressRepositoryResult
import ud1.CountryInfo

class CheckCoordinatesAndExecuteChangeCountry(
    private val isSelectedCountrySameOfCurrentCountryLocation: CountryChangeCheckImpl,
    private val getLocationDataForCoordinates: GetLocationDataForCoordinatesImpl,
    private val changeCountry: ChangeCountryImpl
) {

    /**
     * Returns true only when a country change was requested; same country, a failed lookup or a
     * missing country all give false.
     */
    suspend operator fun invoke(lat: Double?, lng: Double?): Boolean {
        return if (isSelectedCountrySameOfCurrentCountryLocation.invoke()) {
            false
        } else {
            // Null coordinates become zero through orZero, so the lookup still runs when either is
            // missing.
            val result = getLocationDataForCoordinates(lat.orZero(), lng.orZero())
            if (result is AddressRepositoryResult.Success<CityForCoordinate>) {
                val countryInfo = result.data.country
                callToChangeCountry(countryInfo)
            }else {
                false
            }
        }
    }

    suspend fun callToChangeCountry(countryInfo: CountryInfo?): Boolean {
        return if(countryInfo != null){
            changeCountry.changeCountry(countryInfo, true)
            true
        }else {
            false
        }
    }

}
