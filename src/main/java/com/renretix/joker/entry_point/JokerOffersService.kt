package com.renretix.joker.entry_point

/**
 * Entry-point service to preload Joker offers.
 */
interface JokerOffersService {
    /**
     * Result of the preload; the shown code does not say what true means here.
     */
    suspend fun preloadOffers(): Boolean
}
