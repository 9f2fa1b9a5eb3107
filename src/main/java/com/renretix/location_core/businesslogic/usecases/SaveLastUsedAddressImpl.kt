/*
 * Saves a searched location by handing it unchanged to the last-used-address repository. Nothing
 * is returned, and exceptions from the repository call are not caught.
 */
package com.renretix.location_core.businesslogic.usecases

import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched
import com.renretix.location_core.services.repositories.LastUsedAddressRepository
import javax.inject.Inject

class SaveLastUsedAddressImpl @Inject constructor(
    private val lastUsedAddressRepository: LastUsedAddressRepository
) : SaveLastUsedAddress {
    override suspend operator fun invoke(locationSearched: LocationSearched) {
        lastUsedAddressRepository.save(locationSearched)
    }
}
