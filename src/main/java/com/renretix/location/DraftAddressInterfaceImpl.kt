/*
 * Meets the draft-address contract by handing the call to the temporary address repository and
 * returning whatever it gives back, possibly null.
 */
package com.renretix.location

import com.renretix.courier.services.repositories.DraftAddressInterface
import com.renretix.location_flows.address_form.services.repositories.TemporaryAddressRepository
import com.renretix.models.models.location.Address

class DraftAddressInterfaceImpl(private val temporaryAddressRepository: TemporaryAddressRepository) : DraftAddressInterface {

    override suspend fun getTemporaryAddress(): Address? {
        return temporaryAddressRepository.getTemporaryAddress()
    }
}
