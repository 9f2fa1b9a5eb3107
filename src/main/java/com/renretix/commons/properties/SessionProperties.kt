/*
 * Declares session lookups for city and country plus saving a country; every getter here is
 * deprecated, and its annotation points to a replacement in a location data repository.
 */
package com.renretix.commons.properties

import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country

interface SessionProperties {

    /**
     * Each deprecated getter names its LocationDataRepository replacement; getCity maps to
     * selectedCity rather than to a method of the same name.
     */
    @Deprecated(replaceWith = ReplaceWith("getCityName()", "com.renretix.models.location.repositories.LocationDataRepository"), message = "Location data used from own repository")
    fun getCityName(): String?

    @Deprecated(replaceWith = ReplaceWith("selectedCity()", "com.renretix.models.location.repositories.LocationDataRepository"), message = "Location data used from own repository")
    fun getCity(): City?

    @Deprecated(replaceWith = ReplaceWith("getCountryId()", "com.renretix.models.location.repositories.LocationDataRepository"), message = "Location data used from own repository")
    fun getCountryId(): Long

    /**
     * Country name and code stay nullable, unlike getCountryId, which returns a non-null Long.
     */
    @Deprecated(replaceWith = ReplaceWith("getCountryName()", "com.renretix.models.location.repositories.LocationDataRepository"), message = "Location data used from own repository")
    fun getCountryName(): String?

    @Deprecated(replaceWith = ReplaceWith("getCountryCode()", "com.renretix.models.location.repositories.LocationDataRepository"), message = "Location data used from own repository")
    fun getCountryCode(): String?

    fun saveCountry(country: Country)

}
