package com.renretix.location_core.services

import com.renretix.location_core.extensions.toStreet
import com.renretix.models.enums.SearchType
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Address

import javax.inject.Inject

internal class AddressLocalStorageServicesImpl @Inject constructor(
    private val locationDataRepository: LocationDataRepository
) : AddressLocalStorageServices {

    /**
     * When the home address is among the removed ids, it becomes the entered street so the last
     * search falls back to it instead of pointing at a deleted address.
     */
    private fun removeHomeAddress(addressesId: List<Long>) {
        // A null home address yields a null id, which no Long in the list can equal, so nothing is
        // cleared.
        val homeAddressRemove = addressesId.any { it == locationDataRepository.homeAddress?.id }
        if (homeAddressRemove) {
            // Must run before the home address is set to null, since the street is built from it.
            locationDataRepository.enteredStreet = locationDataRepository.homeAddress?.toStreet()
            locationDataRepository.lastSearchTpe = SearchType.ENTERED_STREET
            locationDataRepository.homeAddress = null
        }
    }

    override suspend fun addNewAddress(address: Address) {
        // With no list loaded yet (null, as after a sign-in) nothing is stored: the new address
        // alone would stand for the user's whole list, which readers then never fetch.
        val myLocations = locationDataRepository.myLocations ?: return
        // Builds a fresh list rather than mutating the stored one; duplicates are not checked, so
        // adding an existing id stores it twice.
        val myAddressesExistent: MutableList<Address> = mutableListOf<Address>().apply {
            addAll(myLocations)
            add(address)
        }
        locationDataRepository.setMyLocations(myAddressesExistent)
    }

    override suspend fun removeMyAddressesByIds(addressesId: List<Long>) {
        val myAddresses = locationDataRepository.myLocations
        // A null stored list stays null here and nothing is stored, as in addNewAddress.
        val addresses = myAddresses?.filter { it.id !in addressesId }
        removeHomeAddress(addressesId)
        addresses?.let { locationDataRepository.setMyLocations(it) }
    }

    override suspend fun updateAddress(address: Address) {
        if (locationDataRepository.myLocations == null) {
            // With no list loaded yet nothing is stored, as in addNewAddress.
            return
        } else {
            val myAddresses = mutableListOf<Address>().apply {
                addAll(locationDataRepository.myLocations.orEmpty())
            }
            // Only the first entry with a matching id is replaced; an unknown id is appended, so
            // this also acts as an insert.
            val index = myAddresses.indexOfFirst { it.id == address.id }
            if (index >= 0) {
                myAddresses[index] = address
            } else {
                myAddresses.add(address)
            }

            locationDataRepository.setMyLocations(myAddresses.toList())
        }
    }
}
