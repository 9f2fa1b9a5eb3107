package com.renretix.location_core.businesslogic.usecases

import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Coordinates

/**
 * Finds the saved address that matches a point.
 */
internal interface GetMatchingAddress {
    suspend fun getMatchingAddress(coordinates: Coordinates): Address?
}
