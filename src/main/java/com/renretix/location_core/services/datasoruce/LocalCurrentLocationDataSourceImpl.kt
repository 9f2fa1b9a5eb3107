/*
 * Backs the current location country with LocationCorePreferences rather than an in-memory field.
 * Every get and save delegates directly to the preferences store, so this class itself keeps no
 * state between calls.
 */
package com.renretix.location_core.services.datasoruce

import com.renretix.location_core.services.cache.LocationCorePreferences
import com.renretix.models.models.location.Country

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class LocalCurrentLocationDataSourceImpl @Inject constructor(
    private val locationCorePreferences: LocationCorePreferences
) : CurrentLocationDataSource {

    override fun getCountry(): Country? {
        return locationCorePreferences.getCurrentLocationCountry()
    }

    override fun saveCountry(country: Country) {
        locationCorePreferences.saveCurrentLocationCountry(country)
    }
}
