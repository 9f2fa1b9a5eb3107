/*
 * Stores the last used address through LocationCorePreferences, stamping it with the current time
 * before each save. Reads and removal go straight to the preferences store.
 */
package com.renretix.location_core.services.datasoruce

import com.renretix.location_core.businesslogic.entities.LastUsedAddress
import com.renretix.location_core.services.cache.LocationCorePreferences
import com.renretix.location_core.utils.SystemDateTime

import javax.inject.Inject

internal class LastUsedAddressDataSourceImpl @Inject constructor(
    private val locationCorePreferences: LocationCorePreferences,
    private val systemDateTime: SystemDateTime
) : LastUsedAddressDataSource {

    override suspend fun getLastUsedAddress() = locationCorePreferences.getLastUsedAddress()

    override suspend fun remove() {
        locationCorePreferences.clearLastUsedAddress()
    }

    override suspend fun saveLasUsedAddress(lastUsedAddressDto: LastUsedAddress) {
        // This mutates the caller's object, so the passed address carries the new timestamp after
        // the call returns.
        lastUsedAddressDto.dateInMilliseconds = systemDateTime.now()
        locationCorePreferences.saveLastUsedAddress(lastUsedAddressDto)
    }
}
