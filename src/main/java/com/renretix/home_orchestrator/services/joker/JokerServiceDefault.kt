/*
 * Decides whether the joker flow is presented and reports whether joker offers are available. A
 * remote flag gates a fallback check that sends an event to the event queue. A true result from
 * that send blocks the flow; otherwise the local should-show service decides.
 */
package com.renretix.home_orchestrator.services.joker

import com.renretix.home_orchestrator.services.eventqueue.EventQueue
import com.renretix.home_orchestrator.services.flags.FwfFlagService
import com.renretix.joker.services.LocalShouldShowJokerService
import d91.JokerService
import tc1.JokerOffersService

internal class JokerServiceDefault(
    private val shouldShowJoker: LocalShouldShowJokerService,
    private val jokerOffersService: JokerOffersService,
    private val eventQueue: EventQueue,
    private val flagService: FwfFlagService,
) : JokerService {

    companion object {
        private const val FALLBACK_TAG = "homeFallback"
        private const val FALLBACK_EVENT = "homeFallBacked"
        private const val FALLBACK_FLAG = "is-home-fallback-deeplink-enabled"
    }

    override suspend fun hasJokerOffers(): Boolean =
        jokerOffersService.isAvailable()

    override suspend fun shouldPresentFlow(): Boolean {
        // Checked first, so the should-show service is never consulted while the flow is blocked.
        if (jokerShouldBeBlocked()) {
            return false
        }
        return shouldShowJoker()
    }

    suspend fun isFallbackFlagEnabled() = flagService.get().isEnabled

    suspend fun jokerShouldBeBlocked(): Boolean {
        // When the flag is off, no event is sent and the flow is never blocked.
        if (!isFallbackFlagEnabled()) {
            return false
        }
        return eventQueue.send(FALLBACK_TAG, listOf(FALLBACK_EVENT))
    }
}
