package com.renretix.location_flows.businesslogic.usecases.address

import com.renretix.location_core.services.repositories.UserAddressRepository
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Address

class GetUserAddressesForCurrentCountryImpl(private val userAddressRepository: UserAddressRepository, private val locationDataRepository: LocationDataRepository): GetUserAddressesForCurrentCountry {
    override suspend fun invoke(): Result<List<Address>> {
        // The country id is read at call time, so a change of selected country changes the result.
        // A successful reply without a list counts as no addresses.
        return when (val result = userAddressRepository.getUserAddresses(locationDataRepository.getCountryId())) {
            is Result.Success -> Result.Success(result.value.orEmpty())
            is Result.Failure -> result
        }
    }

}
