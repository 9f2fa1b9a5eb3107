package com.renretix.location_flows.core.domain.usecases.address

import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.core.delivery.utils.performFilteringAddresses
import com.renretix.models.models.location.Address
import javax.inject.Inject

/**
 * use case to search for a user's queried address by query in the saved address list
 */
class SearchMyAddressByQueryImpl @Inject constructor(
    private val getUserAddressesForCurrentCountry: GetUserAddressesForCurrentCountry
) : SearchMyAddressByQuery {

    override suspend operator fun invoke(query: String): List<Address> {
        // A failed fetch yields an empty list, as does a user who is not logged in, so an empty
        // result can mean any of these.
        return when (val result = getUserAddressesForCurrentCountry()) {
            is Result.Success -> result.value.performFilteringAddresses(query)
            else -> listOf()
        }
    }
}
