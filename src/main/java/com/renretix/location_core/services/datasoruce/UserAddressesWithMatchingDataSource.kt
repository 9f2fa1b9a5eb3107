package com.renretix.location_core.services.datasoruce

import com.renretix.location_core.domain.entities.AddressRepositoryResult
import com.renretix.location_core.services.dtos.AddressesWithMatchingDTO

/**
 * The user-addresses service with matching: the user's addresses near a point.
 */
interface UserAddressesWithMatchingDataSource {
    suspend fun getAddresses(userId: Long, latitude: Double?, longitude: Double? ): AddressRepositoryResult<AddressesWithMatchingDTO>
    suspend fun validateDisambiguation(uuid: String): AddressRepositoryResult<Unit>
}
