/*
 * Implements MatchedAddressRepository by pairing the deeplink client, for confirming the matched
 * address, with the location data repository, for reading the current address. Both methods return
 * ExecutableTask.DeeplinkCoordinates(0) when there is nothing to act on.
 */
package com.renretix.user_checkin_flows.matching_disambiguation.services.repositories

import com.renretix.models.models.location.Address
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.user_checkin_flows.matching_disambiguation.services.sources.deeplinks.MatchedAddressDSClient
import matching.MatchedAddressRepository
import tasks.ExecutableTask

/**
 * Resolves the matched address through deeplink services and exposes the current address.
 */
internal class MatchedAddressRepositoryService(
    private val locationDataRepository: LocationDataRepository,
    private val matchedAddressDSClient: MatchedAddressDSClient
) : MatchedAddressRepository {


    override suspend fun confirmCurrentAddress(): ExecutableTask<Unit> {
        val uuid = matchedAddressDSClient.getMatchedAddressUUID()
        // A null or empty UUID skips the confirm call. That includes the null that
        // getMatchedAddressUUID returns after reporting a failure.
        return if (uuid.isNullOrEmpty().not()) return matchedAddressDSClient.confirmMatchedAddress(uuid)
        else ExecutableTask.DeeplinkCoordinates(0)
    }

    /**
     * A null address from the location repository gives the same fallback as a missing UUID.
     */
    override fun getCurrentAddress(): ExecutableTask<Address> = locationDataRepository.getAddress()?.let {
        ExecutableTask.Coordinates(it)
    } ?: ExecutableTask.DeeplinkCoordinates(0)
}
