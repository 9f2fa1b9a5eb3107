/*
 * Fetches the user's addresses for a position together with an optional matching resolution, and
 * maps them into an AddressResult holding the domain list, a suggested address and a
 * disambiguation index. On success it saves the resolution and replaces the shared location cache
 * with the mapped list. Errors are returned as they are and leave the cache untouched. Deletion
 * with matching simply forwards the id string to the data source.
 */
package com.renretix.location_core.services.repositories

import com.renretix.location_core.services.datasoruce.MatchingResolutionDataSource
import com.renretix.location_core.services.datasoruce.UserAddressesWithMatchingDataSource
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.location_core.services.mappers.AddressMapper
import com.renretix.location_core.domain.entities.AddressResult
import com.renretix.location_core.domain.entities.MatchingRequest
import com.renretix.location_core.domain.entities.AddressRepositoryResult

class UserAddressesWithMatchingRepositoryImpl(
    private val dataSource: UserAddressesWithMatchingDataSource,
    private val locationDataRepository: LocationDataRepository,
    private val matchingResolutionDataSource: MatchingResolutionDataSource,
) : UserAddressesWithMatchingRepository {

    override suspend fun getUserAddresses(
        addressSearch: MatchingRequest,
    ): AddressRepositoryResult<AddressResult> {
        return when (
            val result = dataSource.getAddresses(
                userId = addressSearch.userId,
                latitude = addressSearch.latitude,
                longitude = addressSearch.longitude,
            )
        ) {
            is AddressRepositoryResult.Success -> {
                val response = result.data
                val domainAddresses = response.addresses.map { AddressMapper.toAddress(it) }
                // Null when the response carries no matching resolution.
                val index = response.matchingResolution?.index
                // The suggested address is the one whose id matches the matching resolution
                val matchedAddress = response.matchingResolution?.let { match ->
                    response.addresses.firstOrNull { it.id == match.addressId }?.let { AddressMapper.toAddress(it) }
                }

                // suggestedAddress stays null when there is no resolution or its addressId is
                // missing from the list. The match is mapped again from the raw entry rather than
                // taken from domainAddresses.
                val addressResult = AddressResult(
                    addresses = domainAddresses,
                    suggestedAddress = matchedAddress,
                    disambiguationIndex = index,
                )

                // Without a resolution no save call is made at all.
                response.matchingResolution?.let { matchingResolutionDataSource.save(it) }

                // Overwrites the cache even when the list is empty, which replaces any earlier
                // addresses.
                locationDataRepository.setMyLocations(addressResult.addresses)

                AddressRepositoryResult.Success(addressResult)
            }
            is AddressRepositoryResult.Error -> result
        }
    }

    /**
     * The id string and the result are passed through unchanged, and the location cache is not
     * touched here.
     */
    override suspend fun deleteUserAddressesWithMatching(listAddressesId: String): AddressRepositoryResult<Unit> {
        return dataSource.validateDisambiguation(listAddressesId)
    }

}
