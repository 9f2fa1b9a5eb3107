/*
 * Builds the header's address list. The last used location, when there is one, goes first, and the
 * saved addresses follow with that same entry taken out.
 */
package com.renretix.location_flows.home_header.domain.usecases

import addressmodels.AddressUiModel
import com.renretix.location_flows.home_header.services.repositories.UserAddressesServices

class GetListUserAddresses(
    private val repository: UserAddressesServices
) {

    suspend operator fun invoke(): List<AddressUiModel> {
        val addresses = mutableListOf<AddressUiModel>()
        val userSavedAddress = mutableListOf<AddressUiModel>()
        val lastUsedLocation = repository.getLastUsedLocation()
        userSavedAddress.addAll(repository.getUserAddresses())

        // The last used location goes first and is not repeated among the saved addresses
        if (lastUsedLocation != null) {
            addresses.add(lastUsedLocation)
            // remove drops only the first saved entry equal to the last used location, so a second
            // equal entry would still appear.
            userSavedAddress.remove(lastUsedLocation)
        }

        addresses.addAll(userSavedAddress)
        return addresses
    }
}
