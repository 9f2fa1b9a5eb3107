package com.renretix.location_core.services.repositories

import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country

/**
 * The draft holds only a countryId until it is cleared; getDraft returns it, else the selected
 * country (null when neither is stored).
 */
interface CountryRepository {
    fun getCountryFromCurrentLocation(): Country?
    fun saveCountryFromCurrentLocation(country: Country)
    suspend fun saveSelectedCountry(country: Country)
    fun clearDraft()
    fun getDraft(): Country?
    fun saveDraft(countryId: Long)
    fun saveCitiesWithinAvailableCountry(countryId: Long, cities: List<City>)
    fun saveCitiesWithinSelectedCountry(cities: List<City>)
}
