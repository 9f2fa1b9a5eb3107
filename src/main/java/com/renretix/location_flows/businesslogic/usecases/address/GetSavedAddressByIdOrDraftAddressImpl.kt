/*
 * Picks the source by id alone: positive ids are looked up among saved addresses, and null, zero
 * or negative ids read the temporary draft; a missing saved address returns null without falling
 * back.
 */
package com.renretix.location_flows.businesslogic.usecases.address

import com.renretix.location_core.services.repositories.UserAddressRepository
import com.renretix.location_flows.services.repositories.TemporaryAddressRepository
import com.renretix.models.models.location.Address

class GetSavedAddressByIdOrDraftAddressImpl(private val userAddressRepository: UserAddressRepository, private val temporaryAddressRepository: TemporaryAddressRepository): GetSavedAddressByIdOrDraftAddress {
    override suspend fun invoke(addressId: Long?): Address? {
        return if (addressId != null && addressId > 0)
            userAddressRepository.getAddressById(addressId)
        else
            temporaryAddressRepository.getTemporaryAddress()
    }
}
