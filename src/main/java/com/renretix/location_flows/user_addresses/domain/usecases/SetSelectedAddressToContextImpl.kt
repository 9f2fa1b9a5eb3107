/*
 * Forwards the id to UserAddresses.setUserAddressToContext and returns nothing. Callers therefore
 * learn of a failure only if the repository throws.
 */
package com.renretix.location_flows.user_addresses.domain.usecases

import com.renretix.location_flows.user_addresses.domain.repositories.UserAddresses
import javax.inject.Inject

class SetSelectedAddressToContextImpl @Inject constructor(
    private val userAddresses: UserAddresses
) : SetSelectedAddressToContext {
    override suspend operator fun invoke(addressId: String) {
        userAddresses.setUserAddressToContext(addressId)
    }
}
