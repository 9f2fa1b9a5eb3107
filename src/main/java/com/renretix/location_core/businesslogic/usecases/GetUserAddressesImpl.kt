package com.renretix.location_core.businesslogic.usecases

import com.renretix.models.models.location.Address
import com.renretix.location_core.services.repositories.UserAddressRepository
import com.renretix.location_core.domain.entities.AddressRepositoryResult

class GetUserAddressesImpl(
    private val checkIfUserIsLogged: CheckIfUserIsLogged,
    private val userAddressRepository: UserAddressRepository
) : GetUserAddresses {
    /**
     * Returns null both when no user is logged in and when the repository call fails, so callers
     * cannot tell these cases apart from the result alone.
     */
    override suspend fun invoke(areaId: Long?): List<Address>? =
        if (checkIfUserIsLogged.isUserLogged()) {
            val response = userAddressRepository.getUserAddresses(areaId)
            if (response is AddressRepositoryResult.Success) response.value else null
        } else {
            null
        }
}
