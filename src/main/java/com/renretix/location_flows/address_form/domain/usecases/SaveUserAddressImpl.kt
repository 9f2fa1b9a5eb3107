/*
 * Persists an address by creating it when it has no id and updating it otherwise, without
 * overriding the area id in either case.
 */
package com.renretix.location_flows.address_form.domain.usecases

import com.renretix.location_core.services.repositories.UserAddressRepository
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.models.models.location.Address

import javax.inject.Inject

class SaveUserAddressImpl @Inject constructor(
    private val userAddressRepository: UserAddressRepository
) : SaveUserAddress {
    override suspend operator fun invoke(address: Address): Result<Long?> {
        // A null id and an id of 0 both mean a new address; any other value, even a negative one,
        // goes to update.
        return if (address.id == null || address.id == 0L) {
            userAddressRepository.createValidatedAddress(address = address, areaIdToOverride = null)
        } else {
            userAddressRepository.updateValidatedAddress(address = address, areaIdToOverride = null)
        }
    }
}
