/*
 * Picks a matching strategy from the login state and hands it, with the coordinates, to the
 * executor. The login check runs on every call, so the choice follows the current session.
 */
package com.renretix.location_core.businesslogic.managers

import com.renretix.location_core.businesslogic.processor.MatchingExecutor
import com.renretix.location_core.businesslogic.processor.MatchingStrategy
import com.renretix.location_core.businesslogic.usecases.CheckIfUserIsLogged
import com.renretix.models.models.location.Coordinates

internal class MatchingProcessorsManagerImpl(
    private val defaultMatching: MatchingStrategy,
    private val unificationServicesMatching: MatchingStrategy,
    private val matchingExecutor: MatchingExecutor,
    private val checkIfUserIsLogged: CheckIfUserIsLogged
) : MatchingProcessorsManager {

    override suspend fun execute(coordinates: Coordinates) {
        val isLoggedIn = checkIfUserIsLogged.invoke()
        // Logged-in users get unificationServicesMatching and everyone else gets defaultMatching.
        // Running the strategy is left entirely to matchingExecutor.
        val processor = if (isLoggedIn) unificationServicesMatching else defaultMatching
        matchingExecutor.execute(
            matchingStrategy = processor,
            coordinates = coordinates
        )
    }
}
