package com.renretix.home_bdui.services.joker

import com.renretix.joker.entry_point.JokerOffersService
import com.renretix.joker.entry_point.ShouldShowJokerService

/**
 * The home's view of the joker, over the two services of the joker's entry point.
 */
public class JokerServiceDefault(
    private val shouldShowJoker: ShouldShowJokerService,
    private val jokerOffersService: JokerOffersService,
) : JokerService {

    override suspend fun preloadOffers(): Boolean = jokerOffersService.preloadOffers()

    override suspend fun shouldPresentFlow(): Boolean = shouldShowJoker()
}
