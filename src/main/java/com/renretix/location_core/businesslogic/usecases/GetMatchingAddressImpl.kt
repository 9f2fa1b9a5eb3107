/*
 * Resolves an address for coordinates through MatchingRepository, but only when a user is logged
 * in. Otherwise it returns null without calling the repository.
 */
package com.renretix.location_core.businesslogic.usecases

import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Coordinates
import com.renretix.location_core.services.repositories.MatchingRepository

internal class GetMatchingAddressImpl(
    private val checkIfUserIsLogged: CheckIfUserIsLogged,
    private val matchingRepository: MatchingRepository
) : GetMatchingAddress {

    override suspend fun getMatchingAddress(coordinates: Coordinates): Address? {
        // The login check runs again on each call, so a logout takes effect on the next lookup.
        return if (checkIfUserIsLogged.invoke()) {
            matchingRepository.resolveAddress(coordinates)
        } else {
            null
        }
    }
}
