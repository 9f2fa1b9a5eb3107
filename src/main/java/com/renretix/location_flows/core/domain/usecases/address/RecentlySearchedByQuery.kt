/*
 * Reads recently searched addresses from a repository, either filtered by a query or as the full
 * list. Repository failures are hidden behind an empty list, so callers cannot tell an empty
 * result from a failed lookup.
 */
package com.renretix.location_flows.core.domain.usecases.address

import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepository
import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepositoryImpl
import com.renretix.location_core.domain.entities.AddressRepositoryResult
import jd1.AddressDetail

class RecentlySearchedByQuery(
    recentlySearchedAddressRepository: RecentlySearchedAddressRepositoryImpl,
) {
    private val recentlySearchedAddressRepository: RecentlySearchedAddressRepository =
        recentlySearchedAddressRepository

    /**
     * The query goes to the repository's search unchanged, so the matching rules are decided
     * there.
     */
    suspend fun filterSearchAddressByQuery(query: String): List<AddressDetail> =
        when (val recentlySearchedAddressesResult = recentlySearchedAddressRepository.search(query)) {
            is AddressRepositoryResult.Success -> {
                recentlySearchedAddressesResult.value
            }

            else -> {
                // Every result other than Success, errors included, gives an empty list.
                emptyList()
            }
        }

    /**
     * Uses the same success-or-empty mapping as filterSearchAddressByQuery, applied to the whole
     * stored list.
     */
    suspend fun getAllSearchedAddress(): List<AddressDetail> =
        when (val recentlySearchedAddressesResult = recentlySearchedAddressRepository.getList()) {
            is AddressRepositoryResult.Success -> {
                recentlySearchedAddressesResult.value
            }

            else -> {
                emptyList()
            }
        }
}
