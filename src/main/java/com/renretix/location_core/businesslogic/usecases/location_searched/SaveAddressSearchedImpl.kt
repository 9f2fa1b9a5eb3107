/*
 * Saves an address chosen from search: the area for that address is resolved and the user's
 * address list updated before the address is stored as home address.
 */
package com.renretix.location_core.businesslogic.usecases.location_searched

import com.renretix.location_core.businesslogic.usecases.SolveAreaForAddress
import com.renretix.models.enums.SearchType
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched

internal class SaveAddressSearchedImpl(
    private val locationDataRepository: LocationDataRepository,
    private val solveAreaForAddress: SolveAreaForAddress,
    private val updateListOfUserAddresses: UpdateListOfUserAddresses,
) : SaveAddressSearched {

    override suspend operator fun invoke(addressSearched: LocationSearched.AddressSearched) {
        solveAreaForAddress(addressSearched.address)
        updateListOfUserAddresses(addressSearched.address)
        locationDataRepository.setHomeAddress(addressSearched.address)
        // Storing a home address clears any entered street, so only the address remains as the
        // searched location.
        locationDataRepository.setEnteredStreet(null)
        locationDataRepository.setLastSearchTpe(SearchType.SAVED_ADDRESS)
    }
}
