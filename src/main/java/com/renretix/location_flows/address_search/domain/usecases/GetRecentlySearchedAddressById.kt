/*
 * Looks up a recently searched address by id in the repository and reduces the repository result
 * to its address detail, or null.
 */
package com.renretix.location_flows.address_search.domain.usecases

import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepository
import com.renretix.location_core.domain.entities.AddressRepositoryResult
import jd1.AddressDetail

class GetRecentlySearchedAddressById(
    private val recentlySearchedAddressRepository: RecentlySearchedAddressRepository,
) {
    suspend fun findById(id: String): AddressDetail? {
        val addressResult = recentlySearchedAddressRepository.getById(id)
        // Every result other than Success becomes null, so callers cannot tell a missing id from a
        // failed lookup.
        return if (addressResult is AddressRepositoryResult.Success) {
            addressResult.data
        } else {
            null
        }
    }
}
