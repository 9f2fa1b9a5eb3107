package com.renretix.location_core.businesslogic.usecases

import com.renretix.location_core.domain.entities.LocationChangeEvent

/**
 * Gives the last address the user used, as the location change it stands for.
 */
interface LastUsedAddressProvider {
    suspend fun getLastUsedAddress(validateExpiration: Boolean): LocationChangeEvent?
}
