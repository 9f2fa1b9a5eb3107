/*
 * Reports whether the recently searched addresses can be loaded.
 */
package com.renretix.location_flows.address_search.domain.usecases

import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepository
import com.renretix.location_core.utils.wrappers.Result
import javax.inject.Inject

class IsWorkingWithRecentlySearchedAddressImpl @Inject constructor(
    private val recentlySearchedAddressRepository: RecentlySearchedAddressRepository
) : IsWorkingWithRecentlySearchedAddress {
    override suspend fun invoke(): Boolean {
        val recentAddresses = recentlySearchedAddressRepository.getList()
        // Only the result type is checked. Any Result.Success yields true, whatever it holds, and
        // every other Result yields false.
        return recentAddresses is Result.Success
    }
}
