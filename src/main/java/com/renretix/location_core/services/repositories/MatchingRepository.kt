package com.renretix.location_core.services.repositories

import com.renretix.location_core.domain.entities.MatchedAddressResult
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Coordinates

/**
 * Resolves which saved address a point matches and keeps the last resolution.
 */
interface MatchingRepository {
    suspend fun resolveAddress(coordinates: Coordinates): Address?
    fun getMatchingResolution(): MatchedAddressResult?
}
