package com.renretix.location_core.businesslogic.usecases.location_searched

import com.renretix.location_core.businesslogic.usecases.GetUserAddresses
import com.renretix.models.models.location.Address
import com.renretix.models.location.repositories.LocationDataRepository

/**
 * Upserts one address into the stored list of the user's addresses, keyed by address id.
 */
internal class UpdateListOfUserAddressesImpl(
    private val locationDataRepository: LocationDataRepository,
    private val getUserAddresses: GetUserAddresses,
) : UpdateListOfUserAddresses {

    override suspend operator fun invoke(address: Address) {
        // The user's addresses of the selected country; a null result is treated as an empty list.
        val userAddresses = getUserAddresses(locationDataRepository.getCountryId()).orEmpty()
        if (userAddresses.isNotEmpty()) {
            // Works on a mutable copy so the list returned by the lookup is never modified.
            val list = mutableListOf<Address>()
            list.addAll(userAddresses)
            // Replace the stored address with the same id, or append it if it is new
            val index = list.indexOfFirst { it.id == address.id }
            if (index >= 0) {
                list[index] = address
            } else {
                list.add(address)
            }
            // The whole list is saved back, so the stored order is kept and a new address lands at
            // the end.
            locationDataRepository.setMyLocations(list.toList())
        } else {
            // With no stored addresses the given one becomes the only entry.
            val list = listOf(address)
            locationDataRepository.setMyLocations(list)
        }
    }
}
