/*
 * Looks up the user's saved addresses for the country held by the location data repository, then
 * filters them by the search query. A failed lookup becomes an empty list instead of an error.
 */
package com.renretix.location_flows.businesslogic.usecases.address

import com.renretix.location_core.services.repositories.UserAddressRepository
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.core.delivery.utils.performFilteringAddresses
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Address

internal class SearchMyAddressByQueryImpl(
    private val addressRepository: UserAddressRepository,
    private val locationDataRepository: LocationDataRepository
) : SearchMyAddressByQuery {

    private suspend fun fetchUserAddresses(): Result<List<Address>?> = addressRepository
        .getUserAddresses(locationDataRepository.countryId)

    override suspend fun invoke(query: String): List<Address> {
        val userAddressesResult = fetchUserAddresses()
        // Any result other than Result.Success yields no matches. A success carrying a null list
        // is first turned into an empty list before filtering.
        return if (userAddressesResult is Result.Success) {
            userAddressesResult.value.orEmpty().performFilteringAddresses(query)
        } else {
            emptyList()
        }
    }
}
