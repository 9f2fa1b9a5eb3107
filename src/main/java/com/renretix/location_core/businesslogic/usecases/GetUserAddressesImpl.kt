/*
 * Fetches the user's addresses for an optional country id, and queries the repository only after
 * the login check passes.
 */
package com.renretix.location_core.businesslogic.usecases

import com.renretix.models.models.location.Address
import com.renretix.location_core.services.repositories.UserAddressRepository
import com.renretix.location_core.utils.wrappers.Result

class GetUserAddressesImpl(
    private val checkIfUserIsLogged: CheckIfUserIsLogged,
    private val userAddressRepository: UserAddressRepository
) : GetUserAddresses {
    override suspend fun invoke(countryId: Long?): List<Address>? =
        if (checkIfUserIsLogged.invoke()) {
            val response = userAddressRepository.getUserAddresses(countryId)
            // Any non-Success result collapses to null, so callers can't tell a failed fetch from
            // a logged-out user.
            if (response is Result.Success) response.value else null
        } else {
            null
        }
}
