package com.renretix.location_core.businesslogic.managers

import com.renretix.models.models.location.Coordinates

/**
 * Resolves the user's location for a point with the matching strategy that fits the session.
 */
interface MatchingProcessorsManager {
    suspend fun execute(coordinates: Coordinates)
}
