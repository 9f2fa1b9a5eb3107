/*
 * Chooses the address source from the id: a positive id reads the stored user address, and
 * anything else reads the temporary draft address.
 */
package com.renretix.location_flows.address_form.domain.usecases

import com.renretix.location_core.services.repositories.UserAddressRepository
import com.renretix.location_flows.address_form.services.repositories.TemporaryAddressRepository
import com.renretix.models.models.location.Address

import javax.inject.Inject

class GetSavedAddressByIdOrDraftAddressImpl @Inject constructor(
    private val userAddressRepository: UserAddressRepository,
    private val temporaryAddressRepository: TemporaryAddressRepository
) : GetSavedAddressByIdOrDraftAddress {

    override suspend fun invoke(addressId: Long?): Address? {
        // Null, zero and negative ids all count as no id; for example, addressId -1 returns the
        // draft instead of a stored address.
        return if (addressId != null && addressId > 0) {
            userAddressRepository.getAddressById(addressId)
        } else {
            temporaryAddressRepository.getTemporaryAddress()
        }
    }
}
