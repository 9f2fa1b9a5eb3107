/*
 * Returns the list from UserAddresses.getUserAddresses as it is, with no sorting or filtering of
 * its own. Its order, and whether it is empty, are whatever the repository gives.
 */
package com.renretix.location_flows.user_addresses.domain.usecases

import com.renretix.location_flows.user_addresses.domain.repositories.UserAddresses
import com.renretix.location_flows.user_addresses.domain.vo.UserAddress
import javax.inject.Inject

class GetListUserAddressesImpl @Inject constructor(
    private val userAddresses: UserAddresses

) : GetListUserAddresses {
    override suspend fun invoke(): List<UserAddress> {
        return userAddresses.getUserAddresses()
    }


}
