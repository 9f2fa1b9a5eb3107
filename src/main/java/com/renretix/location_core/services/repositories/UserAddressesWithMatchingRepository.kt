package com.renretix.location_core.services.repositories

import com.renretix.location_core.domain.entities.AddressRepositoryResult
import com.renretix.location_core.domain.entities.AddressResult
import com.renretix.location_core.domain.entities.MatchingRequest

/**
 * The user's addresses with the matching resolution for the current point.
 */
interface UserAddressesWithMatchingRepository {
    suspend fun getUserAddresses(addressSearch: MatchingRequest): AddressRepositoryResult<AddressResult>
    suspend fun deleteUserAddressesWithMatching(listAddressesId: String): AddressRepositoryResult<Unit>
}
