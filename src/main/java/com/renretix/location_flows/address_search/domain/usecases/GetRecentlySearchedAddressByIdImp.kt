/*
 * Reads a recently searched address by its string id and turns the repository's Result wrapper
 * into a nullable value.
 */
package com.renretix.location_flows.address_search.domain.usecases

import com.renretix.location_core.businesslogic.entities.RecentlySearchedAddress
import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepository
import com.renretix.location_core.utils.wrappers.Result
import javax.inject.Inject

class GetRecentlySearchedAddressByIdImp @Inject constructor(
    private val recentlySearchedAddressRepository: RecentlySearchedAddressRepository
) : GetRecentlySearchedAddressById {
    override suspend operator fun invoke(id: String): RecentlySearchedAddress? {
        return when (val result = recentlySearchedAddressRepository.getById(id)) {
            is Result.Success -> {
                result.value
            }

            is Result.Failure -> {
                // A failure is reduced to null, so callers cannot tell a repository error apart
                // from an entry that does not exist.
                null
            }
        }
    }
}
