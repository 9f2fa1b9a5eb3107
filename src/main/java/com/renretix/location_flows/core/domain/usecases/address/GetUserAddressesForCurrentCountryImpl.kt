package com.renretix.location_flows.core.domain.usecases.address

import com.renretix.location_core.services.repositories.UserAddressRepository
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository
import com.renretix.location_flows.core.domain.usecases.CheckIfUserIsLogged
import com.renretix.models.models.location.Address
import javax.inject.Inject

/**
 * Returns the logged user's addresses for the currently selected country,
 * or an empty list when the user is not logged in.
 */
class GetUserAddressesForCurrentCountryImpl @Inject constructor(
    private val userAddressRepository: UserAddressRepository,
    private val locationFlowContextRepository: LocationFlowContextRepository,
    private val checkIfUserIsLogged: CheckIfUserIsLogged
) : GetUserAddressesForCurrentCountry {

    /**
     * Login is checked before anything else, so the repository is never called for users who are
     * not logged in.
     */
    override suspend operator fun invoke(): Result<List<Address>> {
        // Stop the flow if the user is not logged.
        if (!checkIfUserIsLogged.invoke()) return Result.Success(emptyList())
        // When no country is set, the id is null and is passed on unchanged.
        val country =
            locationFlowContextRepository.country?.id
        // A failure is returned as is; a successful reply without a list counts as no addresses.
        return when (val result = userAddressRepository.getUserAddresses(country)) {
            is Result.Success -> Result.Success(result.value.orEmpty())
            is Result.Failure -> result
        }
    }
}
