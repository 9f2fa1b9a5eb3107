package com.renretix.home_bdui.services.joker

import com.renretix.home_bdui.infrastructure.HomeEventQueue
import com.renretix.home_bdui.services.flags.FeatureFlagService
import com.renretix.home_bdui.services.flags.FeatureFlagServiceImpl
import com.renretix.joker.businesslogic.services.JokerOffersServiceImpl
import com.renretix.joker.services.LocalShouldShowJokerService
import com.renretix.joker.entry_point.JokerOffersService
import joker.ShouldShowJoker
import orchestrator.EventQueue

public class JokerServiceDefault(
    shouldShowJoker: LocalShouldShowJokerService,
    jokerOffersService: JokerOffersServiceImpl,
    eventQueue: HomeEventQueue,
    flagService: FeatureFlagServiceImpl,
) : JokerService {
    /**
     * Concrete constructor types are stored as interfaces, so the class depends only on their
     * contracts.
     */
    private val shouldShowJoker: ShouldShowJoker = shouldShowJoker
    private val jokerOffersService: JokerOffersService = jokerOffersService
    private val eventQueue: EventQueue = eventQueue
    private val flagService: FeatureFlagService = flagService

    override suspend fun shouldShowOffers(): Boolean = jokerOffersService.shouldShowOffers()

    /**
     * The joker decides on its own only when the fallback does not block it.
     */
    override suspend fun shouldPresentFlow(): Boolean = if (!jokerShouldBeBlocked()) {
        shouldShowJoker.shouldShow()
    } else {
        false
    }

    /**
     * This function is used to check if we should block the joker presentation.
     *
     * @return if the joker should be or not presented.
     */
    suspend fun jokerShouldBeBlocked(): Boolean {
        // With the fallback flag on, blocking depends on the enqueue result rather than being
        // always true.
        return if (isFallbackFlagEnabled()) {
            // Enqueuing the fallback event has a side effect, so calling jokerShouldBeBlocked
            // twice enqueues it twice.
            eventQueue.enqueue(
                event = "homeFallback",
                value = listOf(fallbackEvent),
            )
        } else {
            false
        }
    }

    /**
     * An unknown flag defaults to false, leaving the joker unblocked.
     */
    suspend fun isFallbackFlagEnabled(): Boolean = flagService.getFlag(
        flag = fallbackFlag,
        default = false,
    ).isEnabled()

    companion object {
        const val fallbackFlag = "is-home-fallback-deeplink-enabled"
        const val fallbackEvent = "homeFallBacked"
    }
}
