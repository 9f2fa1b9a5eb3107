/*
 * Starts one resolution: it gets the chain head from the given strategy and runs it with a new
 * request that holds only the coordinates.
 */
package com.renretix.location_core.businesslogic.processor

import com.renretix.models.models.location.Coordinates

internal class MatchingExecutor {
    suspend fun execute(
        matchingStrategy: MatchingStrategy,
        coordinates: Coordinates
    ) {
        val startProcessor = matchingStrategy.getProcessor()
        val request = ProcessorResult(coordinates = coordinates)

        startProcessor.resolve(request)
    }
}
