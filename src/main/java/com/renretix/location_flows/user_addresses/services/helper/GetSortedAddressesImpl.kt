/*
 * Moves the user's home address to the front of the list and marks it as the selected location.
 * The home address comes from the location repository. When the repository has no home address,
 * the input list is returned unchanged. When no entry's id matches, a copy in the original order
 * is returned.
 */
package com.renretix.location_flows.user_addresses.services.helper

import com.renretix.location_flows.user_addresses.domain.vo.UserAddress
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Address
import javax.inject.Inject

internal class GetSortedAddressesImpl @Inject constructor(
    private val locationRepository: LocationDataRepository,
) : GetSortedAddresses {

    override suspend operator fun invoke(userAddresses: List<UserAddress>): List<UserAddress> =
        locationRepository.getHomeAddress()
            ?.let { sortFirstAddressHome(userAddresses, it) }
            ?: userAddresses


    private fun sortFirstAddressHome(
        userAddresses: List<UserAddress>,
        addressHome: Address,
    ): List<UserAddress> {
        val mutableUserAddresses = userAddresses.toMutableList()
        // Ids are compared as strings, so a null home id never matches any entry.
        val userHomeAddress = mutableUserAddresses.firstOrNull { it.id == addressHome.id?.toString() }
        userHomeAddress?.let {
            // Only the list is copied and the element is shared, so this flag also shows on the
            // caller's original object.
            it.isSelectedLocation = true
            // For example, [A, H, B] becomes [H, A, B].
            mutableUserAddresses.remove(it)
            mutableUserAddresses.add(0, it)
        }
        return mutableUserAddresses
    }
}
