/*
 * Implements the address-update use case by handing the address straight to
 * UserAddressRepository.updateValidatedAddress.
 */
package com.renretix.location_core.businesslogic.usecases

import com.renretix.location_core.services.repositories.UserAddressRepository
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.models.models.location.Address

class UpdateValidateAddressImpl(private val userAddressRepository: UserAddressRepository) : UpdateValidateAddress {
    /**
     * Passes null as the second argument and returns the repository's Result unchanged, so its
     * success and failure cases reach the caller as they are.
     */
    override suspend operator fun invoke(address: Address): Result<Long?> =
        userAddressRepository.updateValidatedAddress(address, null)
}
