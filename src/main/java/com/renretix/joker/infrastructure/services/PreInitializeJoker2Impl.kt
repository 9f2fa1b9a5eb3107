/*
 * Resets the Joker 2 flow when the device location no longer matches the one stored in the
 * location holder. A changed location first ends any active Joker session, then clears the shared
 * JokerFlow flags and shop id.
 */
package com.renretix.joker.infrastructure.services

import com.renretix.joker.businesslogic.managers.JokerLocationHolder
import com.renretix.joker.businesslogic.managers.JokerManager
import com.renretix.joker.services.repositories.JokerRepository
import com.renretix.models.models.joker.JokerFlow
import com.renretix.models.location.repositories.LocationDataRepository

internal class PreInitializeJoker2Impl(
    private val locationDataRepository: LocationDataRepository,
    private val jokerLocationHolder: JokerLocationHolder,
    private val jokerManager: JokerManager,
    private val jokerRepository: JokerRepository,
) : PreInitializeJoker2 {

    override suspend operator fun invoke() {
        // Coordinates are compared as their toString() text, so a match needs both the latitude
        // and longitude strings to be equal.
        val sameLocation = locationDataRepository.getLatitude().toString() == jokerLocationHolder.latitude
                && locationDataRepository.getLongitude().toString() == jokerLocationHolder.longitude

        if (sameLocation) return

        // Cleanup runs before the flags are reset, and it does anything only when the session
        // status reports active.
        clearPreviousJokerSessionIfNeeded()

        JokerFlow.apply {
            isInitializer = false
            isAccepted = false
            isFinished = false
            shopId = null
        }
    }

    suspend fun clearPreviousJokerSessionIfNeeded() {
        val isJokerActive = jokerManager.getSessionStatus().isActive()
        if (!isJokerActive) return

        // A failed remote delete is ignored; the local session is cancelled anyway
        jokerManager.getJokerSession().getActiveOffers()?.id?.let { sessionId ->
            runCatching { jokerRepository.deleteSession(sessionId) }
        }
        jokerManager.cancel()
    }
}
