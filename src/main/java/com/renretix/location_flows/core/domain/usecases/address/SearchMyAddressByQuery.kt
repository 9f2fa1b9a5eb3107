/*
 * Filters the user's addresses for the current country by a query, matching it against each
 * address's door-number string or its alias. A failed fetch is treated as having no addresses.
 */
package com.renretix.location_flows.core.domain.usecases.address

import com.renretix.location_core.domain.entities.Address
import hi1.matches
import com.renretix.location_core.domain.entities.AddressRepositoryResult

class SearchMyAddressByQuery(
    private val getUserAddressesForCurrentCountry: GetUserAddressesForCurrentCountry,
) {
    suspend operator fun invoke(query: String): List<Address> {
        val userAddresses = when (val userAddressesResult = getUserAddressesForCurrentCountry()) {
            is AddressRepositoryResult.Success -> {
                userAddressesResult.value
            }

            else -> {
                emptyList()
            }
        }

        // An empty query skips filtering and returns every fetched address. The infix or does not
        // short-circuit, so both matches calls run for each address, and a null alias becomes an
        // empty string before matching.
        return if (query.isNotEmpty()) userAddresses.filter { address ->
            address.toDoorNumberAddressString().matches(query) or
                    address.alias.orEmpty().matches(query)
        } else userAddresses
    }
}
