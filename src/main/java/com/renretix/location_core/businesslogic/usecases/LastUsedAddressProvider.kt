package com.renretix.location_core.businesslogic.usecases

import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched

/**
 * Gives the last address the user used, as the search it stands for.
 */
interface LastUsedAddressProvider {
    suspend fun getLastUsedAddress(validateExpiration: Boolean): LocationSearched?
}
