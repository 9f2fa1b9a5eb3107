/*
 * Routes an address to the repository's create or update call and returns that Result unchanged,
 * passing null as the second argument.
 */
package com.renretix.location_flows.businesslogic.usecases.address

import com.renretix.location_core.services.repositories.UserAddressRepository
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.models.extensions.isNull
import com.renretix.models.models.location.Address

/**Saves an address, creating it when it has no id and updating it otherwise. */
class SaveUserAddressImpl(private val userAddressRepository: UserAddressRepository) : SaveUserAddress {
    override suspend fun invoke(address: Address): Result<Long?> {
        // Null and 0 both mean unsaved, so id 0 is created and id 7 is updated; negative ids take
        // the update path.
        return if (address.id.isNull() || address.id == 0L) {
            userAddressRepository.createValidatedAddress(address, null)
        } else {
            userAddressRepository.updateValidatedAddress(address, null)
        }
    }
}
