/*
 * Resets the Joker flow when the current device location differs from the location held for Joker.
 * If a flow was initialized, it rejects and cancels any available offer, clears the helper data
 * and clears the global JokerFlow flags. Nothing happens when the coordinates match or when no
 * flow was initialized.
 */
package com.renretix.joker.infrastructure.services

import com.renretix.commons.flows.joker.JokerHelper
import com.renretix.joker.businesslogic.managers.JokerLocationHolder
import com.renretix.joker.services.JokerService
import com.renretix.joker.services.repositories.JokerRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.joker.JokerBodyRequest
import com.renretix.models.models.joker.JokerFlow

internal class PreInitializeJoker2(
    private val locationDataRepository: LocationDataRepository,
    private val jokerLocationHolder: JokerLocationHolder,
    private val jokerService: JokerService,
    private val jokerRepository: JokerRepository,
    private val jokerHelper: JokerHelper
) {

    operator fun invoke() {
        // Coordinates are compared as strings, so a latitude of 12.5 and a held value of "12.50"
        // count as different locations.
        if (isSameLocation()) {
            return
        }

        if (JokerFlow.isInitializer) {
            clearPreviousJokerSessionIfNeeded()
            resetJokerFlowState()
        }
    }

    private fun clearPreviousJokerSessionIfNeeded() {
        val offer = jokerService.getJokerFlow()
        // Cleanup runs only for an existing offer that is still available; otherwise the remote
        // session is left untouched.
        if (offer != null && offer.isAvailable) {
            // The reject callback ignores the outcome, and cancel and clearData do not depend on
            // it.
            jokerRepository.reject(offer.offerId, JokerBodyRequest(offer.token), {
                // not interested
            })

            jokerService.cancel()
            jokerHelper.clearData()
        }
    }

    private fun isSameLocation(): Boolean {
        return locationDataRepository.latitude.toString() == jokerLocationHolder.latitude &&
                locationDataRepository.longitude.toString() == jokerLocationHolder.longitude
    }

    /**
     * Clears every JokerFlow field touched here, so the initialized and finished checks read false
     * afterwards.
     */
    private fun resetJokerFlowState() {
        JokerFlow.isInitializer = false
        JokerFlow.isAccepted = false
        JokerFlow.isFinished = false
        JokerFlow.shopId = null
    }

}
