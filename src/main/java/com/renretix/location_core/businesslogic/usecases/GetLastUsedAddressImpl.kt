package com.renretix.location_core.businesslogic.usecases

import addressmapping.map
import com.renretix.location_core.domain.entities.LocationChangeEvent
import com.renretix.location_core.services.repositories.LastUsedAddressRepository
import com.renretix.location_core.businesslogic.actions.CheckLocalAddressExpiration

class GetLastUsedAddressImpl(
    private val lastUserAddressRepository: LastUsedAddressRepository,
    private val checkLocalAddressExpiration: CheckLocalAddressExpiration
) : LastUsedAddressProvider {

    override suspend fun getLastUsedAddress(validateExpiration: Boolean): LocationChangeEvent? {
        val lastUsedAddress = lastUserAddressRepository.getLastUsedAddress()

        // Without validation, the stored address is returned whatever its age. A null address maps
        // to null.
        return if (!validateExpiration) {
            lastUsedAddress?.map()
        } else if (checkLocalAddressExpiration(lastUsedAddress, 1200000L)) { // expiration threshold for the stored address
            null
        } else {
            lastUsedAddress?.map()
        }
    }
}
