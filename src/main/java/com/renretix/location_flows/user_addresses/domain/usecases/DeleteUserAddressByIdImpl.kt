/*
 * Passes the id straight to UserAddresses.deleteAddress and returns that DeleteState unchanged. No
 * check is made on the id here, so an empty or unknown id reaches the repository as it is.
 */
package com.renretix.location_flows.user_addresses.domain.usecases

import com.renretix.location_flows.user_addresses.domain.repositories.UserAddresses
import com.renretix.location_flows.user_addresses.domain.vo.DeleteState
import javax.inject.Inject

class DeleteUserAddressByIdImpl @Inject constructor(
    private val userAddresses: UserAddresses

) : DeleteUserAddressById {
    override suspend fun invoke(addressId: String): DeleteState {
        return userAddresses.deleteAddress(addressId)
    }


}
