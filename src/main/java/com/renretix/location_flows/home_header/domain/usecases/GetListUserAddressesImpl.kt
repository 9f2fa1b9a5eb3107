/*
 * Builds the user's address list, putting the last-used location first and then the remaining
 * saved addresses in repository order.
 */
package com.renretix.location_flows.home_header.domain.usecases

import com.renretix.location_flows.home_header.domain.repositories.UserAddressesRepository
import com.renretix.location_flows.home_header.domain.vo.UserAddress
import javax.inject.Inject

class GetListUserAddressesImpl @Inject constructor(
    private val repository: UserAddressesRepository
) : GetListUserAddresses {
    override suspend operator fun invoke(): List<UserAddress> {
        val addresses = mutableListOf<UserAddress>()
        val userAddresses = mutableListOf<UserAddress>()
        val lastUsedAddress = repository.getLastUsedLocation()

        userAddresses.addAll(repository.getUserAddresses().orEmpty())
        lastUsedAddress?.let {
            addresses.add(it)
            // remove uses data-class equality on the constructor fields and drops only the first
            // match. If the last-used address is not among the saved ones, it is still put first.
            userAddresses.remove(lastUsedAddress)
        }

        addresses.addAll(userAddresses)

        return addresses
    }
}
