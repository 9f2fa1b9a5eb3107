/*
 * Fetches a user address by its numeric id by passing the call straight to the user address
 * repository. A null from the repository is returned unchanged.
 */
package com.renretix.location_flows.address_search.domain.usecases

import com.renretix.location_core.services.repositories.UserAddressRepository
import com.renretix.models.models.location.Address
import javax.inject.Inject

class GetAddressByIdImpl @Inject constructor(
    private val userAddressRepository: UserAddressRepository
): GetAddressById {
    override suspend fun invoke(addressId: Long): Address? {
        return userAddressRepository.getAddressById(addressId)
    }
}
