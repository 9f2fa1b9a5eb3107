/*
 * Resolves coordinates to an address by sending the selected country's id and the coordinates to
 * the user-addresses repository. It also exposes the last matching resolution kept in the data
 * source. Each path returns null when its input or result is missing.
 */
package com.renretix.location_core.services.repositories

import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Coordinates
import com.renretix.location_core.services.datasoruce.MatchingResolutionDataSource
import com.renretix.location_core.domain.entities.AddressResult
import com.renretix.location_core.domain.entities.MatchedAddressResult
import com.renretix.location_core.domain.entities.MatchingRequest
import com.renretix.location_core.domain.entities.AddressRepositoryResult

class MatchingRepositoryImpl(
    private val countryRepository: CountryRepository,
    private val userAddressesWithMatchingRepository: UserAddressesWithMatchingRepository,
    private val matchingResolutionDataSource: MatchingResolutionDataSource
) : MatchingRepository {

    /**
     * No country selected or a null country id gives null without any backend call.
     */
    override suspend fun resolveAddress(coordinates: Coordinates): Address? =
        with((countryRepository as CountryRepositoryImpl).getSelectedCountry()) {
            this?.id?.toLong()?.let { id ->
                handleMatchingFromBackEnd(id, coordinates)
            }
        }

    /**
     * Copies only address and zone name from the stored resolution. This gives null when nothing
     * is stored.
     */
    override fun getMatchingResolution(): MatchedAddressResult? = matchingResolutionDataSource.get()?.let {
        MatchedAddressResult(address = it.address, zoneName = it.zoneName)
    }

    /**
     * Only a Success result yields an address, and its value is treated as an AddressResult. Every
     * other result becomes null.
     */
    suspend fun handleMatchingFromBackEnd(id: Long, coordinates: Coordinates): Address? =
        when (val addressResult = (userAddressesWithMatchingRepository as UserAddressesWithMatchingRepositoryImpl).getUserAddresses(
            MatchingRequest(id, coordinates.latitude, coordinates.longitude)
        )) {
            is AddressRepositoryResult.Success -> (addressResult.value as AddressResult).address
            else -> null
        }
}
