/*
 * Builds tracking strings from location data: an address read from LocationDataRepository, falling
 * back to a caller default, and a label for how the location was chosen.
 */
package com.renretix.tracking.utils

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.enums.LocationMethod
import com.renretix.models.extensions.isNull
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Country
import com.renretix.models.models.location.Street

object TrackingUtils {
    private val MANUAL = "manual"
    private val GEO_LOCATION = "geo_location"

    fun getAddress(locationDataRepository: LocationDataRepository, default: String): String {
        var address = default
        // Exceptions are printed and swallowed, so the caller gets whatever address was built
        // before the failure.
        try {
            val globalLocation: Address? = locationDataRepository.homeAddress
            val street: Street? = locationDataRepository.enteredStreet
            val country: Country? = locationDataRepository.selectedCountry
            // A home address wins over an entered street, and each is followed by a city name;
            // with neither set, the default stays.
            when {
                globalLocation != null -> address = "$globalLocation, ${globalLocation.cityName}"
                street != null -> {
                    address = "$street, ${locationDataRepository.selectedCity?.name.toNotNullable()}"
                }
                else -> address
            }
            // The country is appended to any result, but a "(not set)" address is replaced by the
            // country name alone, e.g. default "(not set)" plus country Chile gives "Chile".
            if (country != null) {
                address = if (address != "(not set)")
                    "$address, ${country.name}"
                else
                    "${country.name}"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return address
    }

    /**
     * null gives "not_yet", GEO_LOCALIZATION gives "geo_location", and any other method gives
     * "manual".
     */
    fun getLocationMethod(locationMethod: LocationMethod?): String = if (locationMethod.isNull())
        "not_yet"
    else
        if (locationMethod == LocationMethod.GEO_LOCALIZATION) GEO_LOCATION else MANUAL
}
