/*
 * Passes the id straight to the user address repository without checking it, so non-positive ids
 * and a null result both reach the caller.
 */
package com.renretix.location_flows.businesslogic.usecases.address

import com.renretix.location_core.services.repositories.UserAddressRepository
import com.renretix.models.models.location.Address

class GetAddressByIdImpl(private val userAddressRepository: UserAddressRepository): GetAddressById {
    override suspend operator fun invoke(addressId: Long): Address? {
        return userAddressRepository.getAddressById(addressId)
    }
}
